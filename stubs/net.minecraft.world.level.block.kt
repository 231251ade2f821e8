// Stand-in for Minecraft.
package net.minecraft.world.level.block

import net.minecraft.resources.ResourceLocation

class Block(val id: ResourceLocation) {
    fun defaultBlockState() = BlockState(this)
}

class BlockState(val block: Block) {
    /**
     * Minecraft prints Block{id} plus any properties.
     */
    override fun toString() = block.id.toString()
}

object Blocks {
    val EMERALD_ORE = Block(ResourceLocation("minecraft", "emerald_ore"))
    val DEEPSLATE_EMERALD_ORE = Block(ResourceLocation("minecraft", "deepslate_emerald_ore"))
}
