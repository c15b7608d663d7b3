/*
 * Registers the entity type and its attributes, then runs a per-player countdown that spawns one
 * of these mobs near each player and corrupts blocks around them. Timers live in a static map
 * keyed by player UUID: joining resets a player to the first-spawn delay, a world change only
 * fills a missing entry, and each world's end-of-tick callback counts down its own players. When a
 * timer runs out, a mob is spawned unless one is already alive nearby, and the timer restarts at
 * the longer delay either way.
 */
package com.beldator.void_rot_b472333a.platform.fabric;

import com.beldator.void_rot_b472333a.common.VoidRotPlayerEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public final class VoidRotMod implements ModInitializer {
	public static final String MOD_ID = "void_rot_b472333a";

	/**
	 * At 20 ticks per second these are 6000 ticks (five minutes) and 18000 ticks (fifteen
	 * minutes).
	 */
	private static final int FIRST_SPAWN_TICKS = 20 * 60 * 5;
	private static final int RESPAWN_TICKS = 20 * 60 * 15;
	/**
	 * Ticks left per player; a missing entry is read as FIRST_SPAWN_TICKS.
	 */
	private static final Map<UUID, Integer> ROT_TIMERS = new HashMap<>();

	/**
	 * Runs in the static initializer, creating a monster-group type with a 0.6 by 1.8 hitbox under
	 * MOD_ID:void_rot_player.
	 */
	public static final class_1299<VoidRotPlayerEntity> VOID_ROT_PLAYER = class_2378.method_10230(
		class_7923.field_41177,
		class_2960.method_60655(MOD_ID, "void_rot_player"),
		class_1299.class_1300.method_5903(VoidRotPlayerEntity::new, class_1311.field_6302)
			.method_17687(0.6F, 1.8F)
			.method_5905("void_rot_player")
	);

	@Override
	public void onInitialize() {
		FabricDefaultAttributeRegistry.register(VOID_ROT_PLAYER, VoidRotPlayerEntity.createVoidRotPlayerAttributes());

		// A rejoin always restarts the countdown at the first-spawn delay, dropping any time left.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
			ROT_TIMERS.put(handler.field_14140.method_5667(), FIRST_SPAWN_TICKS)
		);

		// putIfAbsent keeps a running countdown across dimension changes.
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) ->
			ROT_TIMERS.putIfAbsent(player.method_5667(), FIRST_SPAWN_TICKS)
		);

		ServerTickEvents.END_WORLD_TICK.register(VoidRotMod::tickWorld);
	}

	/**
	 * Example: a fresh entry of 6000 is decremented to 0 over 6000 ticks; on the next tick the
	 * spawn check runs and the entry becomes 18000.
	 */
	private static void tickWorld(class_3218 world) {
		for (class_3222 player : world.method_18456()) {
			corruptNear(player, world);

			int remaining = ROT_TIMERS.getOrDefault(player.method_5667(), FIRST_SPAWN_TICKS);
			if (remaining > 0) {
				ROT_TIMERS.put(player.method_5667(), remaining - 1);
				continue;
			}

			// A live mob in range suppresses the spawn, but the timer still restarts, so the next
			// check is a full respawn delay away.
			if (!hasActiveRot(world, player)) {
				spawnRot(world, player);
			}
			ROT_TIMERS.put(player.method_5667(), RESPAWN_TICKS);
		}
	}

	/**
	 * Grows the player's box by 96 blocks on each side; any living mob of this type counts, even
	 * one spawned for another player.
	 */
	private static boolean hasActiveRot(class_3218 world, class_3222 player) {
		return !world.method_18023(
			VOID_ROT_PLAYER,
			player.method_5829().method_1014(96.0),
			entity -> entity.method_5805()
		).isEmpty();
	}

	private static void spawnRot(class_3218 world, class_3222 player) {
		VoidRotPlayerEntity rot = VOID_ROT_PLAYER.method_5883(world);
		// On null nothing spawns, and the caller still resets the timer.
		if (rot == null) {
			return;
		}

		// Place it on the surface 16 to 28 blocks away in a random direction
		class_5819 random = world.method_8409();
		// Example: with angle 0 and a radius of 20 from the 16 to 28 range, the spot is 20 blocks
		// along +x from the player's block.
		double angle = random.method_43058() * Math.PI * 2.0;
		int radius = 16 + random.method_43048(13);
		int x = player.method_31477() + (int)Math.round(Math.cos(angle) * radius);
		int z = player.method_31479() + (int)Math.round(Math.sin(angle) * radius);
		int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
		// When this dimension-type flag is set, the heightmap result is replaced by a climb from
		// the player's feet level to the first air block at x, z.
		if (world.method_8597().comp_642()) {
			y = player.method_31478();
			while (!world.method_22347(new class_2338(x, y, z))) {
				y++;
			}
		}
		// Centres the mob on the block with a random yaw and sets the player as its target
		// directly.
		rot.method_5808(x + 0.5, y, z + 0.5, random.method_43057() * 360.0F, 0.0F);
		rot.method_5980(player);
		world.method_8649(rot);
	}

	/**
	 * Acts on a quarter of ticks (nextInt(4) == 0), then samples 8 positions within plus or minus
	 * 10 blocks horizontally and plus or minus 4 vertically.
	 */
	private static void corruptNear(class_3222 player, class_3218 world) {
		class_5819 random = world.method_8409();
		if (random.method_43048(4) != 0) {
			return;
		}

		class_2338 center = player.method_24515();
		for (int i = 0; i < 8; i++) {
			class_2338 pos = center.method_10069(random.method_39332(-10, 10), random.method_39332(-4, 4), random.method_39332(-10, 10));
			class_2248 current = world.method_8320(pos).method_26204();
			// Air and the two other listed blocks are left alone, and a skipped position still
			// uses up one of the 8 tries.
			if (current == class_2246.field_10124 || current == class_2246.field_9987 || current == class_2246.field_10525) {
				continue;
			}
			// Each changed block becomes air 1 time in 5; the remaining 4 in 5 split evenly, so
			// each of the two other blocks comes up 2 times in 5.
			if (random.method_43048(5) == 0) {
				world.method_8652(pos, class_2246.field_10124.method_9564(), class_2248.field_31036);
			} else if (random.method_43056()) {
				world.method_8652(pos, class_2246.field_10458.method_9564(), class_2248.field_31036);
			} else {
				world.method_8652(pos, class_2246.field_22423.method_9564(), class_2248.field_31036);
			}
		}
	}
}
