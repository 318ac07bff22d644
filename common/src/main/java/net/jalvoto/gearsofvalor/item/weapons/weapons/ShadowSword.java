/*
 * Implements a sword whose ability moves the player to a clear spot next to a look target within
 * 16 blocks. findSpotBehind tries three offsets around the target in order and returns the first
 * the level reports as clear for the player's box. With no target or no clear spot, the ability
 * plays a sound and returns false, so no cooldown is spent. onHit branches on the target's
 * m_21224_: when true it calls m_5634_(4.0F) on the attacker, otherwise it applies a 60-tick
 * f_19615_ effect.
 */
package net.jalvoto.gearsofvalor.item.weapons.weapons;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.jalvoto.gearsofvalor.item.weapons.GearsWeaponMaterials;

/**
 * Shadow Stalker — mobility-and-execute kit. Finishing blows heal, other hits
 * apply an effect; the ability blinks the player next to the look target.
 */
public class ShadowSword extends GearsSword {

	public ShadowSword(Item.Properties properties) {
		super(GearsWeaponMaterials.SHADOW_TIER, 1, -2.5F, properties, "shadow_stalker", 200);
	}

	@Override
	protected void onHit(ServerLevel level, ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (target.m_21224_()) {
			attacker.m_5634_(4.0F);
			level.m_8767_(ParticleTypes.f_123746_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5,
					target.m_20189_(), 12, 0.3, 0.4, 0.3, 0.03);
			level.m_5594_(null, target.m_20183_(), SoundEvents.f_12404_, SoundSource.PLAYERS, 1.0F, 1.0F);
		} else {
			target.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 60, 0), attacker);
		}
	}

	@Override
	protected boolean useAbility(ServerLevel level, ServerPlayer player, ItemStack stack) {
		LivingEntity target = findLookTarget(player, 16.0);
		// Short-circuits, so findSpotBehind only ever gets a non-null target; dest is non-null
		// only when target is too, which the later uses of target rely on.
		Vec3 dest = target == null ? null : findSpotBehind(level, player, target);
		if (dest == null) {
			level.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 0.4F, 2.0F);
			return false;
		}
		level.m_8767_(ParticleTypes.f_123755_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
				20, 0.3, 0.6, 0.3, 0.02);
		// Turn the player to face the target.
		double dx = target.m_20185_() - dest.f_82479_;
		double dz = target.m_20189_() - dest.f_82481_;
		// The m_14136_(dz, dx) result is in radians; 57.2957763671875 is 180 over pi and converts
		// it to degrees, and 90 is subtracted to get the yaw.
		float yaw = (float) (Mth.m_14136_(dz, dx) * 57.2957763671875) - 90.0F;
		// Pitch is kept from m_146909_, so only the horizontal facing changes.
		player.m_8999_(level, dest.f_82479_, dest.f_82480_, dest.f_82481_, yaw, player.m_146909_());
		player.m_183634_();
		player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 40, 0, false, false, true));
		level.m_8767_(ParticleTypes.f_123746_, dest.f_82479_, dest.f_82480_ + 1.0, dest.f_82481_, 15, 0.3, 0.6, 0.3, 0.02);
		level.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 0.8F, 0.6F);
		return true;
	}

	/** A collision-free spot behind or beside the target, or {@code null}. */
	private static Vec3 findSpotBehind(ServerLevel level, ServerPlayer player, LivingEntity target) {
		// Horizontal unit vector from the target's m_146908_ angle with zero pitch; all three
		// candidates are built from it.
		Vec3 facing = Vec3.m_82498_(0.0F, target.m_146908_());
		// Keeps the player clear of the target's width: half its m_20205_ plus 1, so a target 0.6
		// wide gives 1.3.
		double offset = target.m_20205_() * 0.5 + 1.0;
		// Array order sets priority: behind first, then the two sides at plus and minus a quarter
		// turn.
		Vec3[] candidates = {
				facing.m_82490_(-offset),                                   // behind
				facing.m_82524_((float) (Math.PI / 2)).m_82490_(offset),    // beside
				facing.m_82524_((float) (-Math.PI / 2)).m_82490_(offset),   // beside
		};
		for (Vec3 candidate : candidates) {
			Vec3 dest = target.m_20182_().m_82549_(candidate);
			// Shifts the player's current box by the offset from its position to dest and asks
			// m_45756_ whether that box is clear; the first candidate that passes wins.
			if (level.m_45756_(player, player.m_20191_().m_82383_(dest.m_82546_(player.m_20182_())))) {
				return dest;
			}
		}
		return null;
	}
}
