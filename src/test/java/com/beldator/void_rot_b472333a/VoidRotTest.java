/*
 * Boots the mod once through ExampleHost, then drives fresh stub worlds tick by tick to check
 * spawning, block rot, hits on server and client worlds, and the renderer's texture. Listeners and
 * registries filled at start sit in static objects shared by all tests.
 */
package com.beldator.void_rot_b472333a;

import static org.junit.Assert.*;

import com.beldator.void_rot_b472333a.platform.fabric.VoidRotMod;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

import org.junit.Test;

public class VoidRotTest {
	static {
		ExampleHost.start();
	}

	@Test
	public void spawnsOneVoidRotAfterFiveMinutes() {
		class_3218 world = new class_3218();
		world.ceiling = true;
		class_3222 player = ExampleHost.join(world);
		// The keys are snapshotted because adding keys while iterating would fail; each block is
		// copied nine up, so every column's top solid block moves from y 3 to 12, leaving air at 4
		// to 8.
		world.blocks.keySet().stream().toList().forEach(pos -> world.blocks.put(pos.method_10069(0, 9, 0), world.blocks.get(pos)));
		// At 20 ticks per second, 6000 ticks is five minutes, and the player is still the only
		// entity.
		ExampleHost.tick(world, 6000);
		assertEquals(1, world.entities.size());
		ExampleHost.tick(world, 1);
		class_1588 rot = (class_1588)world.entities.get(1);
		// The spawn must lie 15.2 to 28.8 blocks from the player horizontally.
		assertEquals(22, Math.hypot(rot.getX() - player.getX(), rot.getZ() - player.getZ()), 6.8);
		assertTrue(rot.getY() == 4 && rot.getTarget() == player && rot.getHealth() == 40);
		assertSame(rot.getType(), class_7923.field_41177.entries.get(class_2960.method_60655(VoidRotMod.MOD_ID, "void_rot_player")));
		// After 24002 ticks in all, a second entity has appeared.
		ExampleHost.tick(world, 18001);
		assertEquals(2, world.entities.size());
	}

	@Test
	public void rotsBlocksButNotBedrock() {
		class_3218 world = new class_3218();
		ExampleHost.join(world);
		ExampleHost.tick(world, 100);
		assertEquals(5, world.blocks.values().stream().map(class_2680::method_26204).distinct().count());
		// The x and z ranges of -40 to 40 each hold 81 values, so the bedrock layer must be
		// intact.
		assertEquals(81 * 81, world.blocks.values().stream().filter(state -> state.method_26204() == class_2246.field_9987).count());
	}

	@Test
	public void hitsLivingTargetsAndVanishesOnServerOnly() {
		class_3222 player = new class_3222(new class_3218());
		class_1588 rot = VoidRotMod.VOID_ROT_PLAYER.method_5883(new class_3218());
		// The player has no type, so its health starts at 20; ending at 5 means the hit dealt 15.
		assertTrue(rot.method_6121(player) && player.getHealth() == 5 && !rot.method_5805());
		rot = VoidRotMod.VOID_ROT_PLAYER.method_5883(new class_1937(true));
		assertTrue(rot.method_6121(player) && rot.method_5805());
	}

	@Test
	public void rendersWithShippedTexture() {
		class_2960 texture = EntityRendererRegistry.factories.get(VoidRotMod.VOID_ROT_PLAYER).create(new class_5617.class_5618()).method_3931(null);
		assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
	}
}
