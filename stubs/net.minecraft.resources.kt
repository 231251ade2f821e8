// Stand-in for Minecraft.
package net.minecraft.resources

import net.minecraft.core.Registry

/**
 * No character check here; Minecraft throws on an invalid namespace or path.
 */
data class ResourceLocation(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    companion object { fun fromNamespaceAndPath(namespace: String, path: String) = ResourceLocation(namespace, path) }
}

data class ResourceKey<T>(val registry: ResourceLocation, val location: ResourceLocation) {
    override fun toString() = "ResourceKey[$registry / $location]"

    companion object {
        fun <T> create(registry: ResourceKey<out Registry<T>>, location: ResourceLocation) = ResourceKey<T>(registry.location, location)
        fun <T> createRegistryKey(path: String, namespace: String = "minecraft") =
            ResourceKey<Registry<T>>(ResourceLocation("minecraft", "root"), ResourceLocation(namespace, path))
    }
}
