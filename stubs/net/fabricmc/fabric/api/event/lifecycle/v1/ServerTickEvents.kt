// Stand-in for Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_3218

object ServerTickEvents {
	@JvmField val END_WORLD_TICK = Event<EndWorldTick>()

	fun interface EndWorldTick {
		fun onEndTick(world: class_3218)
	}
}
