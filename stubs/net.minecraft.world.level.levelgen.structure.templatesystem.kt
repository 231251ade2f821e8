// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem

import net.minecraft.tags.TagKey
import net.minecraft.world.level.block.Block

abstract class RuleTest(val type: String)

class TagMatchTest(val tag: TagKey<Block>) : RuleTest("tag_match")
