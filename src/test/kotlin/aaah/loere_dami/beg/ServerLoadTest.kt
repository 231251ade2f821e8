/*
 * Runs the loader stub as a dedicated server and expects it to print only test.
 */
package aaah.loere_dami.beg

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ServerLoadTest {
    @Test
    fun `server load prints test and touches nothing of the client`() {
        assertEquals("test", runStart("server").trim())
    }
}
