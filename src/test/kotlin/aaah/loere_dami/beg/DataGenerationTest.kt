/*
 * Runs world-generation data output through the loader and NeoForge stubs into a fresh temporary
 * folder for each test, then compares the files as text. The failing cases check two things: a
 * stage order that looks up an unbuilt registry throws before any file is written, and a data
 * event without server output writes nothing. The placement helpers are also checked for the order
 * of their modifiers.
 */
package aaah.loere_dami.beg

import aaah.loere_dami.beg.better_emerald_generation.ID
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import net.minecraft.core.HolderLookup
import net.minecraft.core.RegistrySetBuilder
import net.minecraft.core.registries.Registries
import net.minecraft.data.DataGenerator
import net.minecraft.data.PackOutput
import net.minecraft.world.level.levelgen.VerticalAnchor
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement
import net.neoforged.bus.api.BusBuilder
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider
import net.neoforged.neoforge.data.event.GatherDataEvent
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

class DataGenerationTest {
    @TempDir
    lateinit var output: Path

    /**
     * The stub provider gives an empty getter for every registry, so a key that no earlier stage
     * built fails lookup.
     */
    private val lookups = CompletableFuture.completedFuture(HolderLookup.Provider())

    /**
     * Maps each relative path to its text with whitespace and double quotes removed, so
     * pretty-printed JSON compares in compact form; key order still counts.
     */
    private fun written() = Files.walk(output).use { files ->
        files.filter(Files::isRegularFile).toList().associate { "${output.relativize(it)}" to Files.readString(it).replace(Regex("[\\s\"]"), "") }
    }

    @Test
    fun `data start writes the six worldgen entries of the mod`() {
        runStart("data", "$output")
        // Gson writes a class's own fields before those of its superclass, so type comes after tag
        // and after count.
        val ore = "{config:{targets:[{target:{tag:#minecraft:stone_ore_replaceables,type:tag_match},state:minecraft:emerald_ore}," +
            "{target:{tag:#minecraft:deepslate_ore_replaceables,type:tag_match},state:minecraft:deepslate_emerald_ore}],size:9},type:ore}"
        fun placed(name: String, count: Int, min: Int, max: Int) = "{feature:$ID:$name,placement:[{count:$count,type:count}," +
            "{type:in_square},{min:{absolute:$min},max:{absolute:$max},type:height_range},{type:biome}]}"
        fun modifier(name: String) = "{biomes:#minecraft:is_overworld,features:[$ID:$name],step:UNDERGROUND_ORES,type:add_features}"
        // Biome modifiers go under neoforge/biome_modifier because that registry's namespace is
        // not minecraft.
        assertEquals(mapOf(
            "data/$ID/worldgen/configured_feature/add_emerald_deep.json" to ore,
            "data/$ID/worldgen/configured_feature/add_emerald_mountain.json" to ore,
            "data/$ID/worldgen/placed_feature/add_emerald_deep_placed.json" to placed("add_emerald_deep", 5, -64, 0),
            "data/$ID/worldgen/placed_feature/add_emerald_mountain_placed.json" to placed("add_emerald_mountain", 15, 80, 160),
            "data/$ID/neoforge/biome_modifier/add_emerald_deep.json" to modifier("add_emerald_deep_placed"),
            "data/$ID/neoforge/biome_modifier/add_emerald_mountain.json" to modifier("add_emerald_mountain_placed"),
        ), written())
    }

    @Test
    fun `a key missing from an earlier stage fails generation and writes nothing`() {
        // Stages build in insertion order, so placed features look up configured ones before those
        // exist.
        val placedFirst = RegistrySetBuilder()
            .add(Registries.PLACED_FEATURE, Placement::bootstrapPlaced)
            .add(Registries.CONFIGURED_FEATURE, Placement::bootstrapConfigured)
        val failure = assertThrows<IllegalStateException> {
            DatapackBuiltinEntriesProvider(PackOutput(output), lookups, placedFirst, setOf(ID)).run()
        }
        assertTrue("configured_feature / $ID:add_emerald_deep]" in "${failure.message}", failure.message)
        // build() throws before any file is written.
        assertEquals(emptyMap<String, String>(), written())
    }

    @Test
    fun `nothing is written when server data is not requested`() {
        val generator = DataGenerator(PackOutput(output))
        // The stub generator keeps only providers added with a true run flag.
        BusBuilder.builder().build().apply { register(datagen) }.post(GatherDataEvent(generator, lookups, false))
        generator.run()
        assertEquals(emptyMap<String, String>(), written())
    }

    @Test
    fun `placement helpers give count or rarity, spread, height, then biome filter`() {
        val height = HeightRangePlacement.uniform(VerticalAnchor.absolute(0), VerticalAnchor.absolute(16))
        val rest = listOf("in_square", "height_range", "biome")
        assertEquals(listOf("count") + rest, Placement.commonOrePlacement(3, height).map { it.type })
        assertEquals(listOf("rarity_filter") + rest, Placement.rareOrePlacement(4, height).map { it.type })
        // The given height modifier must sit at index 2 itself, not as a copy.
        assertSame(height, Placement.rareOrePlacement(4, height)[2])
    }
}
