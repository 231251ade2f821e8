// Stand-in for Kotlin for Forge.
package thedarkcolour.kotlinforforge.neoforge

import net.neoforged.bus.api.BusBuilder
import net.neoforged.bus.api.IEventBus

object KotlinModLoadingContext {
    private val modBus = BusBuilder.builder().build()

    fun get() = this

    fun getKEventBus(): IEventBus = modBus
}
