// Stand-in for Minecraft.
package net.minecraft.tags

import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.biome.Biome
import net.minecraft.world.level.block.Block

class TagKey<T>(val location: ResourceLocation) {
    /**
     * Minecraft prints TagKey[registry / location] here, without the hash.
     */
    override fun toString() = "#$location"
}

object BiomeTags {
    val IS_OVERWORLD = TagKey<Biome>(ResourceLocation("minecraft", "is_overworld"))
}

object BlockTags {
    val STONE_ORE_REPLACEABLES = TagKey<Block>(ResourceLocation("minecraft", "stone_ore_replaceables"))
    val DEEPSLATE_ORE_REPLACEABLES = TagKey<Block>(ResourceLocation("minecraft", "deepslate_ore_replaceables"))
}
