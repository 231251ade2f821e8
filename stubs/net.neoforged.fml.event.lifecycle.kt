// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle

import net.neoforged.bus.api.Event

class FMLCommonSetupEvent : Event()

class FMLClientSetupEvent : Event()

class FMLDedicatedServerSetupEvent : Event()
