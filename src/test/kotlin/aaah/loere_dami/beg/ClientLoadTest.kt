/*
 * Runs the loader stub as a client and expects its output to start with the Minecraft object's
 * default string.
 */
package aaah.loere_dami.beg

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ClientLoadTest {
    @Test
    fun `client load prints the Minecraft instance`() {
        val printed = runStart("client")
        assertTrue(printed.startsWith("net.minecraft.client.Minecraft@"), printed)
    }
}
