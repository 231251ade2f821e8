// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature.configurations

import net.minecraft.world.level.block.BlockState
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest

class OreConfiguration(val targets: List<TargetBlockState>, val size: Int) {
    class TargetBlockState(val target: RuleTest, val state: BlockState)

    companion object { fun target(target: RuleTest, state: BlockState) = TargetBlockState(target, state) }
}
