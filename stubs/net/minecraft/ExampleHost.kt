// Example host, a stand-in for Minecraft and Fabric Loader that starts the mod.
package net.minecraft

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents

object ExampleHost {
	/**
	 * Unlike Fabric Loader, which groups entrypoints under main and client keys, this starts the
	 * first string of each JSON array in fabric.mod.json, picking by interface.
	 */
	@JvmStatic fun start() = Regex("\\[\"(.+?)\"").findAll(javaClass.getResource("/fabric.mod.json")!!.readText()).forEach {
		when (val entrypoint = Class.forName(it.groupValues[1]).getConstructor().newInstance()) {
			is ModInitializer -> entrypoint.onInitialize()
			is ClientModInitializer -> entrypoint.onInitializeClient()
		}
	}

	@JvmStatic fun join(world: class_3218): class_3222 {
		for (x in -40..40) for (y in 0..3) for (z in -40..40) {
			world.blocks[class_2338(x, y, z)] = (if (y == 0) class_2246.field_9987 else class_2246.field_10340).method_9564()
		}
		val player = class_3222(world)
		player.method_5808(0.5, 4.0, 0.5, 0f, 0f)
		world.method_8649(player)
		ServerPlayConnectionEvents.JOIN.listeners.forEach { it.onPlayReady(class_3244(player), null, null) }
		return player
	}

	/**
	 * A tick here only runs END_WORLD_TICK listeners.
	 */
	@JvmStatic fun tick(world: class_3218, ticks: Int) = repeat(ticks) { ServerTickEvents.END_WORLD_TICK.listeners.forEach { it.onEndTick(world) } }

	@JvmStatic fun main(args: Array<String>) {
		start()
		val world = class_3218()
		val player = join(world)
		tick(world, 6001)
		val rot = world.entities[1] as class_1588
		println("Rotted blocks: ${world.blocks.values.count { it.block != class_2246.field_10340 && it.block != class_2246.field_9987 }}")
		println("Void Rot at ${rot.x} ${rot.y} ${rot.z}, ${Math.hypot(rot.x - player.x, rot.z - player.z)} away, health ${rot.health}, targets player: ${rot.target == player}")
		rot.method_6121(player)
		println("Hit: player health ${player.health}, Void Rot alive: ${rot.method_5805()}")
		val texture = EntityRendererRegistry.factories[rot.type]!!.create(class_5617.class_5618()).method_3931(rot)
		println("Texture found: ${javaClass.getResource("/assets/${texture.namespace}/${texture.path}") != null}")
	}
}
