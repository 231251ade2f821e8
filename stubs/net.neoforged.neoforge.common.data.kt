// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data

import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.nio.file.Files
import java.util.concurrent.CompletableFuture
import net.minecraft.core.Holder
import net.minecraft.core.HolderLookup
import net.minecraft.core.HolderSet
import net.minecraft.core.RegistrySetBuilder
import net.minecraft.data.DataProvider
import net.minecraft.data.PackOutput
import net.minecraft.tags.TagKey
import net.minecraft.world.level.block.BlockState

private val GSON = GsonBuilder().setPrettyPrinting().apply {
    val byName = JsonSerializer<Any> { value, _, _ -> JsonPrimitive("$value") }
    listOf(Holder::class.java, TagKey::class.java, BlockState::class.java).forEach { registerTypeHierarchyAdapter(it, byName) }
    registerTypeHierarchyAdapter(HolderSet::class.java, JsonSerializer<HolderSet<*>> { set, _, context ->
        set.tag?.let(context::serialize) ?: context.serialize(set.holders)
    })
}.create()

open class DatapackBuiltinEntriesProvider(
    private val output: PackOutput,
    private val registries: CompletableFuture<HolderLookup.Provider>,
    private val builder: RegistrySetBuilder,
    private val modIds: Set<String>,
) : DataProvider {
    override fun run() {
        for ((registry, entries) in builder.build(registries.join())) {
            val folder = registry.location.let { if (it.namespace == "minecraft") it.path else "$it".replace(':', '/') }
            for ((key, value) in entries.filterKeys { it.location.namespace in modIds }) {
                val file = output.outputFolder.resolve("data/${key.location.namespace}/$folder/${key.location.path}.json")
                Files.createDirectories(file.parent)
                // Entries are written by Gson reflection over the stub fields; NeoForge instead
                // encodes each entry through its registry codec.
                Files.writeString(file, GSON.toJson(value))
            }
        }
    }
}
