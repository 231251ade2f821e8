/*
 * Generates the datapack files for this mod's worldgen entries during data generation. The
 * constructor hands the shared BUILDER and the mod's namespace to NeoForge's built-in entries
 * provider, which runs the Placement bootstrap functions and writes out what they register.
 */
package aaah.loere_dami.beg

import java.util.concurrent.CompletableFuture

import aaah.loere_dami.beg.better_emerald_generation.ID
import net.minecraft.core.HolderLookup
import net.minecraft.core.RegistrySetBuilder
import net.minecraft.core.registries.Registries
import net.minecraft.data.PackOutput
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider
import net.neoforged.neoforge.registries.NeoForgeRegistries

class DatapackEntries(
    output: PackOutput,
    registries: CompletableFuture<HolderLookup.Provider>,
) : DatapackBuiltinEntriesProvider(
    output, registries, BUILDER, java.util.Set.of<String>(
        ID
    )
) {
    companion object {
        /**
         * Registries are added in dependency order: placed features look up configured features,
         * and biome modifiers look up placed features.
         */
        val BUILDER: RegistrySetBuilder = RegistrySetBuilder()
            .add(
                Registries.CONFIGURED_FEATURE,
                Placement::bootstrapConfigured
            )
            .add(
                Registries.PLACED_FEATURE,
                Placement::bootstrapPlaced
            )
            .add(
                NeoForgeRegistries.Keys.BIOME_MODIFIERS,
                Placement::bootstrapBiomeModifiers
            )
    }
}
