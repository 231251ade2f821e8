// Stand-in for Minecraft.
package net.minecraft.data

import java.nio.file.Path

class PackOutput(val outputFolder: Path)

interface DataProvider {
    /**
     * Minecraft's run takes a CachedOutput and returns a future; this one takes nothing.
     */
    fun run()
}

class DataGenerator(val packOutput: PackOutput) {
    private val providers = ArrayList<DataProvider>()

    fun <T : DataProvider> addProvider(run: Boolean, provider: T) = provider.also { if (run) providers += it }

    fun run() = providers.forEach { it.run() }
}
