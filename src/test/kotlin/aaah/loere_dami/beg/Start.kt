/*
 * Runs the loader stub's main with the given arguments and returns all it printed, restoring
 * System.out even if main throws.
 */
package aaah.loere_dami.beg

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import net.neoforged.fml.loading.main

fun runStart(vararg args: String): String {
    val printed = ByteArrayOutputStream()
    val stdout = System.out
    System.setOut(PrintStream(printed, true))
    try { main(arrayOf(*args)) } finally { System.setOut(stdout) }
    return "$printed"
}
