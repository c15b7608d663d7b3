// Stand-in for Fabric API's play connection events.
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_3244

object ServerPlayConnectionEvents {
	@JvmField val JOIN = Event<Join>()

	fun interface Join {
		fun onPlayReady(handler: class_3244, sender: Any?, server: Any?)
	}
}
