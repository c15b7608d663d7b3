// Stand-in for Fabric API's entity renderer registry.
package net.fabricmc.fabric.api.client.rendering.v1

import net.minecraft.class_1299
import net.minecraft.class_1588
import net.minecraft.class_5617

object EntityRendererRegistry {
	/**
	 * Fabric's registry exposes no such public map.
	 */
	@JvmField val factories = HashMap<class_1299<*>, class_5617<class_1588>>()

	@JvmStatic fun <E> register(type: class_1299<out E>, factory: class_5617<E>) {
		factories[type] = factory as class_5617<class_1588>
	}
}
