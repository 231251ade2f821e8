// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.placement

import net.minecraft.core.Holder
import net.minecraft.world.level.levelgen.VerticalAnchor
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature

class PlacedFeature(val feature: Holder<ConfiguredFeature<*, *>>, val placement: List<PlacementModifier>)

abstract class PlacementModifier(val type: String)

class CountPlacement(val count: Int) : PlacementModifier("count") {
    companion object { fun of(count: Int) = CountPlacement(count) }
}

class RarityFilter(val chance: Int) : PlacementModifier("rarity_filter") {
    companion object { fun onAverageOnceEvery(chance: Int) = RarityFilter(chance) }
}

class InSquarePlacement : PlacementModifier("in_square") {
    /**
     * This makes a new object on each call; Minecraft returns one shared instance.
     */
    companion object { fun spread() = InSquarePlacement() }
}

class HeightRangePlacement(val min: VerticalAnchor, val max: VerticalAnchor) : PlacementModifier("height_range") {
    companion object { fun uniform(min: VerticalAnchor, max: VerticalAnchor) = HeightRangePlacement(min, max) }
}

class BiomeFilter : PlacementModifier("biome") {
    /**
     * This is also new on each call.
     */
    companion object { fun biome() = BiomeFilter() }
}
