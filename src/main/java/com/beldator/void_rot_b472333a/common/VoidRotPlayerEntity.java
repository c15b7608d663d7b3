/*
 * Defines a hostile mob that hunts players with fixed stats, makes no sounds and removes itself
 * from the server world after its first hit that deals damage. The constructor zeroes an inherited
 * experience field. VoidRotMod registers the attribute builder as this type's defaults. The goal
 * setup drives movement toward players and picks them as targets.
 */
package com.beldator.void_rot_b472333a.common;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class VoidRotPlayerEntity extends class_1588 {
	public VoidRotPlayerEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
		this.field_6194 = 0;
	}

	/**
	 * Starts from the inherited hostile-mob defaults and overrides five attributes, which apply to
	 * every spawned instance once VoidRotMod registers this builder.
	 */
	public static class_5132.class_5133 createVoidRotPlayerAttributes() {
		return class_1588.method_26918()
			.method_26868(class_5134.field_23716, 40.0)
			.method_26868(class_5134.field_23721, 15.0)
			.method_26868(class_5134.field_23719, 0.42)
			.method_26868(class_5134.field_23717, 64.0)
			.method_26868(class_5134.field_47761, 1.0);
	}

	/**
	 * Lower priority numbers win, so the goals at 0 and 1 take precedence over the wander and look
	 * goals at 5 and 6; targeting first answers whatever hurt the mob, then seeks players.
	 */
	@Override
	protected void method_5959() {
		this.field_6201.method_6277(0, new class_1347(this));
		this.field_6201.method_6277(1, new class_1366(this, 1.45, true));
		this.field_6201.method_6277(5, new class_1394(this, 1.0));
		this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 16.0F));
		this.field_6185.method_6277(1, new class_1399(this));
		this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
	}

	/**
	 * Damage is a fixed 15 from a mob-attack source, not read from attributes; a target that is
	 * not living is never hit and the method returns false.
	 */
	@Override
	public boolean method_6121(class_1297 target) {
		if (target instanceof class_1309 livingTarget) {
			boolean damaged = livingTarget.method_5643(this.method_48923().method_48812(this), 15.0F);
			// Vanishes on the server once it has landed a hit
			if (damaged && !this.method_37908().field_9236) {
				this.method_31472();
			}
			return damaged;
		}
		return false;
	}

	/**
	 * All three sound hooks return null, so the mob has no ambient, hurt or death sound.
	 */
	@Nullable
	@Override
	protected class_3414 method_5994() {
		return null;
	}

	@Nullable
	@Override
	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	@Nullable
	@Override
	protected class_3414 method_6002() {
		return null;
	}
}
