/*
 * Declares the mod entry object, whose ID is the namespace of every resource key in the other
 * files. On construction it checks which side is running and registers a setup listener for that
 * side only: client setup on a client, dedicated server setup otherwise. The common setup handler
 * is subscribed through the annotation instead. All three handlers have empty bodies, so none of
 * them does any setup work.
 */
package aaah.loere_dami.beg

import net.minecraft.client.Minecraft
import net.neoforged.api.distmarker.Dist
import net.neoforged.bus.api.SubscribeEvent
import net.neoforged.fml.common.EventBusSubscriber
import net.neoforged.fml.common.Mod
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent
import net.neoforged.fml.event.lifecycle.FMLDedicatedServerSetupEvent
import net.neoforged.fml.loading.FMLEnvironment

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

import thedarkcolour.kotlinforforge.neoforge.KotlinModLoadingContext

@Mod(better_emerald_generation.ID)
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
object better_emerald_generation {
    const val ID = "better_emerald_generation"

    val LOGGER: Logger = LogManager.getLogger(ID)

    init {
        if (FMLEnvironment.dist === Dist.CLIENT) {
            KotlinModLoadingContext.get().getKEventBus().addListener { event: FMLClientSetupEvent ->
                this.onClientSetup(
                    event
                )
            }
            // Minecraft.getInstance is reached only in the CLIENT branch, because the Minecraft
            // class exists only on the client.
            println(Minecraft.getInstance())
        } else {
            KotlinModLoadingContext.get().getKEventBus().addListener { event: FMLDedicatedServerSetupEvent ->
                this.onServerSetup(
                    event
                )
            }
            println("test")
        }
    }

    private fun onClientSetup(event: FMLClientSetupEvent) {
    }

    private fun onServerSetup(event: FMLDedicatedServerSetupEvent) {
    }

    @SubscribeEvent
    fun onCommonSetup(event: FMLCommonSetupEvent) {
    }
}
