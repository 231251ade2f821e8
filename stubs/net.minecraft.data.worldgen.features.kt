// Stand-in for Minecraft.
package net.minecraft.data.worldgen.features

import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature
import net.minecraft.world.level.levelgen.feature.Feature

object FeatureUtils {
    fun <FC, F : Feature<FC>> register(
        context: BootstrapContext<ConfiguredFeature<*, *>>,
        key: ResourceKey<ConfiguredFeature<*, *>>,
        feature: F,
        config: FC,
    ) = context.register(key, ConfiguredFeature(feature, config))
}
