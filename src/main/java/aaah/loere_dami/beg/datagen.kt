/*
 * Hooks into data generation: on the gather-data event it registers DatapackEntries with the
 * generator, which runs it only when server data is included.
 */
package aaah.loere_dami.beg

import aaah.loere_dami.beg.better_emerald_generation.ID
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.fml.common.EventBusSubscriber
import net.neoforged.fml.common.Mod
import net.neoforged.neoforge.data.event.GatherDataEvent

@Mod(ID)
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
object datagen {

    @SubscribeEvent
    private fun onGatherDataEvent(event: GatherDataEvent) {
        event.generator.addProvider(
            event.includeServer(),
            DatapackEntries(event.generator.packOutput, event.lookupProvider)
        )
    }
}
