// Stand-in for Minecraft.
package net.minecraft.client

object Minecraft {
    fun getInstance() = this
}
