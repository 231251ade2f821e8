/*
 * Defines emerald ore generation in three linked stages, each built by one bootstrap function that
 * DatapackEntries runs. bootstrapConfigured builds ore features that replace stone or deepslate
 * with the matching emerald ore. bootstrapPlaced adds counts and height ranges to them.
 * bootstrapBiomeModifiers adds the placed features to overworld biomes at the underground ore
 * step. The stages are linked only through the ResourceKey constants below, so each key a later
 * stage looks up must already be registered by an earlier stage, or getOrThrow throws.
 */
package aaah.loere_dami.beg

import aaah.loere_dami.beg.better_emerald_generation.ID
import net.minecraft.core.Holder
import net.minecraft.core.HolderSet
import net.minecraft.core.registries.Registries
import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.data.worldgen.features.FeatureUtils
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.BiomeTags
import net.minecraft.tags.BlockTags
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.levelgen.GenerationStep
import net.minecraft.world.level.levelgen.VerticalAnchor
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature
import net.minecraft.world.level.levelgen.feature.Feature
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration
import net.minecraft.world.level.levelgen.placement.BiomeFilter
import net.minecraft.world.level.levelgen.placement.CountPlacement
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement
import net.minecraft.world.level.levelgen.placement.InSquarePlacement
import net.minecraft.world.level.levelgen.placement.PlacedFeature
import net.minecraft.world.level.levelgen.placement.PlacementModifier
import net.minecraft.world.level.levelgen.placement.RarityFilter
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest
import net.neoforged.neoforge.common.world.BiomeModifier
import net.neoforged.neoforge.common.world.BiomeModifiers
import net.neoforged.neoforge.registries.NeoForgeRegistries

object Placement {


    // Biome Modifier Keys
    val ADD_EMERALD_DEEP: ResourceKey<BiomeModifier> = registerKey("add_emerald_deep")
    val ADD_EMERALD_MOUNTAIN: ResourceKey<BiomeModifier> = registerKey("add_emerald_mountain")
    // Configured Feature Key
    val ADD_EMERALD_DEEP_KEY: ResourceKey<ConfiguredFeature<*, *>>  = registerKeyConf("add_emerald_deep")
    /**
     * These paths repeat the biome modifier paths above without clashing, because a ResourceKey
     * also records its registry.
     */
    val ADD_EMERALD_MOUNTAIN_KEY: ResourceKey<ConfiguredFeature<*, *>>  = registerKeyConf("add_emerald_mountain")
    // Placed Feature Keys
    val ADD_EMERALD_DEEP_KEY_PLACED: ResourceKey<PlacedFeature> = registerKeyPlaced("add_emerald_deep_placed")
    val ADD_EMERALD_MOUNTAIN_KEY_PLACED: ResourceKey<PlacedFeature> = registerKeyPlaced("add_emerald_mountain_placed")

    /**
     * Deep variant: 5 attempts per chunk, with y chosen uniformly from -64 to 0. Mountain variant:
     * 15 attempts per chunk, with y from 80 to 160.
     */
    fun bootstrapPlaced(context: BootstrapContext<PlacedFeature>) {
        // getOrThrow throws here if bootstrapConfigured did not register the requested key.
        val configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE)
        registerPlaced(
            context,
            ADD_EMERALD_DEEP_KEY_PLACED,
            configuredFeatures.getOrThrow(ADD_EMERALD_DEEP_KEY),
            commonOrePlacement(
                5,
                HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(0)),
            )
        )
        registerPlaced(context,
            ADD_EMERALD_MOUNTAIN_KEY_PLACED,
            configuredFeatures.getOrThrow(ADD_EMERALD_MOUNTAIN_KEY),
            commonOrePlacement(
                15,
                HeightRangePlacement.uniform(VerticalAnchor.absolute(80), VerticalAnchor.absolute(160))
            )
        )
    }

    /**
     * Both configured features share one target list and a vein size of 9, so the deep and
     * mountain variants differ only in their placement.
     */
    fun bootstrapConfigured(context: BootstrapContext<ConfiguredFeature<*, *>>) {
        val stoneReplaceables = TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES)
        val deepslateReplaceables = TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES)

        // Each target pairs a block tag test with an ore: a block in the stone replaceables tag
        // becomes emerald ore, and a block in the deepslate tag becomes deepslate emerald ore.
        val emeraldOres: List<OreConfiguration.TargetBlockState> = listOf(
                OreConfiguration.target(
                    stoneReplaceables, Blocks.EMERALD_ORE.defaultBlockState()
                ),
                OreConfiguration.target(
                    deepslateReplaceables, Blocks.DEEPSLATE_EMERALD_ORE.defaultBlockState()
                )
            )

        FeatureUtils.register(
            context,
            ADD_EMERALD_DEEP_KEY,
            Feature.ORE,
            OreConfiguration(emeraldOres, 9),
        )
        FeatureUtils.register(
            context,
            ADD_EMERALD_MOUNTAIN_KEY,
            Feature.ORE,
            OreConfiguration(emeraldOres, 9),
        )
    }

    /**
     * Both modifiers select every biome in the overworld tag and add one placed feature at the
     * UNDERGROUND_ORES step. Only the height range set in bootstrapPlaced keeps the mountain
     * variant high.
     */
    fun bootstrapBiomeModifiers(context: BootstrapContext<BiomeModifier>) {
        val placedFeatures = context.lookup (Registries.PLACED_FEATURE)
        val biomes = context.lookup(Registries.BIOME)

        context.register(
            ADD_EMERALD_DEEP,
            BiomeModifiers.AddFeaturesBiomeModifier(
                biomes.getOrThrow(BiomeTags.IS_OVERWORLD),
                HolderSet.direct(
                    placedFeatures.getOrThrow(ADD_EMERALD_DEEP_KEY_PLACED)
                ),
                GenerationStep.Decoration.UNDERGROUND_ORES
            )
        )
        context.register(
            ADD_EMERALD_MOUNTAIN,
            BiomeModifiers.AddFeaturesBiomeModifier(
                biomes.getOrThrow(BiomeTags.IS_OVERWORLD),
                HolderSet.direct(
                    placedFeatures.getOrThrow(ADD_EMERALD_MOUNTAIN_KEY_PLACED)
                ),
                GenerationStep.Decoration.UNDERGROUND_ORES
            )
        )
    }

    // Helper functions

    private fun registerKey(name: String): ResourceKey<BiomeModifier> {
        // With name add_emerald_deep, this gives the location
        // better_emerald_generation:add_emerald_deep in the biome modifier registry.
        return ResourceKey.create(
            NeoForgeRegistries.Keys.BIOME_MODIFIERS,
            ResourceLocation.fromNamespaceAndPath(ID, name)
        )
    }

    /**
     * Modifiers run in list order. The count turns the origin into several positions,
     * InSquarePlacement moves each one to a random x and z within the chunk, the height modifier
     * sets y, and BiomeFilter drops any position whose biome does not carry this feature.
     */
    fun orePlacement(pCountPlacement: PlacementModifier, pHeightRange: PlacementModifier): List<PlacementModifier> {
        return listOf(pCountPlacement, InSquarePlacement.spread(), pHeightRange, BiomeFilter.biome())
    }

    /**
     * Gives a fixed number of attempts. For example, pCount 5 yields 5 positions per chunk before
     * the height and biome steps.
     */
    fun commonOrePlacement(pCount: Int, pHeightRange: PlacementModifier): List<PlacementModifier> {
        return orePlacement(CountPlacement.of(pCount), pHeightRange)
    }

    /**
     * Replaces the count with a chance. For example, pChance 4 places on average once every 4
     * chunks.
     */
    fun rareOrePlacement(pChance: Int, pHeightRange: PlacementModifier): List<PlacementModifier> {
        return orePlacement(RarityFilter.onAverageOnceEvery(pChance), pHeightRange)
    }

    fun registerKeyConf(name: String): ResourceKey<ConfiguredFeature<*, *>> {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath(ID, name))
    }

    private fun registerKeyPlaced(name: String): ResourceKey<PlacedFeature> {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath(ID, name))
    }

    private fun registerPlaced(context: BootstrapContext<PlacedFeature>,key: ResourceKey<PlacedFeature>, configuredFeature: Holder<ConfiguredFeature<*, *>>, modifiers: List<PlacementModifier>) {
        // List.copyOf gives the PlacedFeature an unmodifiable copy and throws if the list contains
        // a null.
        context.register( key, PlacedFeature(configuredFeature, java.util.List.copyOf(modifiers)))
    }
}
