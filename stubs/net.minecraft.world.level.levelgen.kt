// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen

class GenerationStep {
    /**
     * Minecraft has more steps.
     */
    enum class Decoration { UNDERGROUND_ORES }
}

class VerticalAnchor(val absolute: Int) {
    companion object { fun absolute(y: Int) = VerticalAnchor(y) }
}
