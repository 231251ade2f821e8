// Stand-in for NeoForge.
package net.neoforged.neoforge.data.event

import java.util.concurrent.CompletableFuture
import net.minecraft.core.HolderLookup
import net.minecraft.data.DataGenerator
import net.neoforged.bus.api.Event

class GatherDataEvent(
    val generator: DataGenerator,
    val lookupProvider: CompletableFuture<HolderLookup.Provider>,
    private val server: Boolean,
) : Event() {
    fun includeServer() = server
}
