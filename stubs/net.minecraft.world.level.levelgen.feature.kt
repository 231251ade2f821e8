// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature

import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration

class Feature<FC>(val name: String) {
    companion object {
        val ORE = Feature<OreConfiguration>("ore")
    }
}

class ConfiguredFeature<FC, F : Feature<FC>>(feature: F, val config: FC) {
    val type = feature.name
}
