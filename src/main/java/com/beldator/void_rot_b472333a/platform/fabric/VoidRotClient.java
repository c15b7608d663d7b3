/*
 * Registers, on the client, a renderer for the mod's entity type that draws it with a humanoid
 * model baked from a vanilla model layer, a fixed texture and a 0.5 shadow radius.
 */
package com.beldator.void_rot_b472333a.platform.fabric;

import com.beldator.void_rot_b472333a.common.VoidRotPlayerEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_927;

public final class VoidRotClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(VoidRotMod.VOID_ROT_PLAYER, VoidRotRenderer::new);
	}

	private static final class VoidRotRenderer extends class_927<VoidRotPlayerEntity, class_572<VoidRotPlayerEntity>> {
		private VoidRotRenderer(class_5617.class_5618 context) {
			super(context, new class_572<>(context.method_32167(class_5602.field_27577)), 0.5F);
		}

		@Override
		public class_2960 method_3931(VoidRotPlayerEntity entity) {
			// Every instance shares this texture, resolved under the mod's own namespace.
			return class_2960.method_60655(VoidRotMod.MOD_ID, "textures/entity/void_rot_player.png");
		}
	}
}
