// Stand-in for Minecraft.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.biome.Biome
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature
import net.minecraft.world.level.levelgen.placement.PlacedFeature

object Registries {
    val BIOME = ResourceKey.createRegistryKey<Biome>("worldgen/biome")
    val CONFIGURED_FEATURE = ResourceKey.createRegistryKey<ConfiguredFeature<*, *>>("worldgen/configured_feature")
    val PLACED_FEATURE = ResourceKey.createRegistryKey<PlacedFeature>("worldgen/placed_feature")
}
