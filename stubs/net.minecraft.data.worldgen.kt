// Stand-in for Minecraft.
package net.minecraft.data.worldgen

import net.minecraft.core.HolderGetter
import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey

class BootstrapContext<T>(private val lookups: (ResourceKey<*>) -> HolderGetter<*>) {
    val entries = LinkedHashMap<ResourceKey<T>, T>()

    /**
     * Returns the replaced value here; Minecraft returns a Holder.Reference for the key.
     */
    fun register(key: ResourceKey<T>, value: T) = entries.put(key, value)

    @Suppress("UNCHECKED_CAST")
    fun <S> lookup(registry: ResourceKey<out Registry<S>>) = lookups(registry) as HolderGetter<S>
}
