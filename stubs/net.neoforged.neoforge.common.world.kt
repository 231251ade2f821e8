// Stand-in for NeoForge.
package net.neoforged.neoforge.common.world

import net.minecraft.core.HolderSet
import net.minecraft.world.level.biome.Biome
import net.minecraft.world.level.levelgen.GenerationStep
import net.minecraft.world.level.levelgen.placement.PlacedFeature

abstract class BiomeModifier(val type: String)

object BiomeModifiers {
    class AddFeaturesBiomeModifier(
        val biomes: HolderSet<Biome>,
        val features: HolderSet<PlacedFeature>,
        val step: GenerationStep.Decoration,
    ) : BiomeModifier("add_features")
}
