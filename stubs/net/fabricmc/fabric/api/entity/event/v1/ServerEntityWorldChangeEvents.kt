// Stand-in for Fabric API's world change events.
package net.fabricmc.fabric.api.entity.event.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_3218
import net.minecraft.class_3222

object ServerEntityWorldChangeEvents {
	@JvmField val AFTER_PLAYER_CHANGE_WORLD = Event<AfterPlayerChange>()

	fun interface AfterPlayerChange {
		fun afterChangeWorld(player: class_3222, origin: class_3218, destination: class_3218)
	}
}
