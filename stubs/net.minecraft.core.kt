// Stand-in for Minecraft.
package net.minecraft.core

import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.resources.ResourceKey
import net.minecraft.tags.TagKey

interface Registry<T>

class Holder<T>(val key: ResourceKey<T>) {
    override fun toString() = key.location.toString()
}

class HolderSet<T>(val tag: TagKey<T>?, val holders: List<Holder<T>>) {
    companion object { fun <T> direct(vararg holders: Holder<T>) = HolderSet(null, holders.toList()) }
}

class HolderGetter<T>(private val entries: Map<ResourceKey<T>, T>) {
    fun getOrThrow(key: ResourceKey<T>) = if (key in entries) Holder(key) else throw IllegalStateException("Missing key: $key")
    fun getOrThrow(tag: TagKey<T>) = HolderSet(tag, emptyList())
}

interface HolderLookup {
    class Provider {
        /**
         * Here every registry yields an empty getter, so no vanilla key resolves; Minecraft's
         * provider holds the vanilla entries and throws only for an unknown registry.
         */
        fun lookupOrThrow(registry: ResourceKey<*>) = HolderGetter<Any?>(emptyMap())
    }
}

class RegistrySetBuilder {
    private val stages = LinkedHashMap<ResourceKey<*>, (BootstrapContext<Any?>) -> Unit>()

    @Suppress("UNCHECKED_CAST")
    fun <T> add(registry: ResourceKey<out Registry<T>>, bootstrap: (BootstrapContext<T>) -> Unit) =
        apply { stages[registry] = bootstrap as (BootstrapContext<Any?>) -> Unit }

    fun build(vanilla: HolderLookup.Provider): Map<ResourceKey<*>, Map<ResourceKey<Any?>, Any?>> {
        val built = LinkedHashMap<ResourceKey<*>, Map<ResourceKey<Any?>, Any?>>()
        stages.forEach { (registry, bootstrap) ->
            built[registry] = BootstrapContext<Any?> { built[it]?.let { entries -> HolderGetter(entries) } ?: vanilla.lookupOrThrow(it) }
                .apply(bootstrap).entries
        }
        return built
    }
}
