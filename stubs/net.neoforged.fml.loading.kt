// Stand-in for NeoForge's loader: the start.
@file:JvmName("FMLLoader")

package net.neoforged.fml.loading

import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import net.minecraft.core.HolderLookup
import net.minecraft.data.DataGenerator
import net.minecraft.data.PackOutput
import net.neoforged.api.distmarker.Dist
import net.neoforged.fml.common.EventBusSubscriber
import net.neoforged.fml.common.Mod
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent
import net.neoforged.fml.event.lifecycle.FMLDedicatedServerSetupEvent
import net.neoforged.neoforge.data.event.GatherDataEvent
import thedarkcolour.kotlinforforge.neoforge.KotlinModLoadingContext

object FMLEnvironment { lateinit var dist: Dist }

fun main(args: Array<String>) {
    FMLEnvironment.dist = if (args[0] == "server") Dist.DEDICATED_SERVER else Dist.CLIENT
    val loader = Thread.currentThread().contextClassLoader
    val modsToml = Path.of(loader.getResource("META-INF/neoforge.mods.toml")!!.toURI())
    val modIds = Regex("modId\\s*=\\s*\"(.+)\"").findAll(Files.readString(modsToml)).map { it.groupValues[1] }.toSet()
    val root = modsToml.parent.parent
    val bus = KotlinModLoadingContext.get().getKEventBus()
    for (file in Files.walk(root).use { files -> files.filter { "$it".endsWith(".class") }.toList() }) {
        val entry = Class.forName("${root.relativize(file)}".removeSuffix(".class").replace('/', '.'), false, loader)
        // Only classes with a matching @Mod value get registered here; NeoForge also registers
        // @EventBusSubscriber classes that have no @Mod annotation.
        if (entry.getAnnotation(Mod::class.java)?.value !in modIds) continue
        Class.forName(entry.name, true, loader)
        if (entry.getAnnotation(EventBusSubscriber::class.java)?.bus == EventBusSubscriber.Bus.MOD) {
            bus.register(entry.declaredFields.find { it.name == "INSTANCE" }?.get(null) ?: entry)
        }
    }
    if (args[0] == "data") {
        val generator = DataGenerator(PackOutput(Path.of(args[1])))
        bus.post(GatherDataEvent(generator, CompletableFuture.completedFuture(HolderLookup.Provider()), true))
        generator.run()
    } else {
        bus.post(FMLCommonSetupEvent())
        bus.post(if (args[0] == "server") FMLDedicatedServerSetupEvent() else FMLClientSetupEvent())
    }
}
