// Stand-in for Fabric API's default attribute registry.
package net.fabricmc.fabric.api.`object`.builder.v1.entity

import net.minecraft.class_1299
import net.minecraft.class_5132

object FabricDefaultAttributeRegistry {
	@JvmStatic fun register(type: class_1299<*>, builder: class_5132.class_5133) {
		type.attributes = builder.values
	}
}
