// Stand-in for NeoForge.
package net.neoforged.neoforge.registries

import net.minecraft.resources.ResourceKey
import net.neoforged.neoforge.common.world.BiomeModifier

object NeoForgeRegistries {
    object Keys {
        val BIOME_MODIFIERS = ResourceKey.createRegistryKey<BiomeModifier>("biome_modifier", "neoforge")
    }
}
