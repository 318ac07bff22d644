/*
 * Implements a sword built around one mark effect, MobEffects.f_19619_. onHit and the ability both
 * apply it for 100 ticks, and modifyDamage adds 20% against targets already carrying it. The
 * ability always returns true, so every main-hand use starts the 240 cooldown, even when no foes
 * are nearby.
 */
package net.jalvoto.gearsofvalor.item.weapons.weapons;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.jalvoto.gearsofvalor.item.weapons.GearsWeaponMaterials;

/**
 * Harbinger. Hits mark the target with an effect, and marked targets take extra
 * damage; the ability damages, knocks back and marks every foe nearby.
 */
public class HarbringerSword extends GearsSword {

	public HarbringerSword(Item.Properties properties) {
		super(GearsWeaponMaterials.HARBRINGER_TIER, 3, -2.0F, properties, "harbringer", 240);
	}

	@Override
	public float modifyDamage(ItemStack stack, LivingEntity target, LivingEntity attacker, float amount) {
		// For example, 10 damage against a target carrying f_19619_ becomes 12.
		return target.m_21023_(MobEffects.f_19619_) ? amount * 1.2F : amount;
	}

	@Override
	protected void onHit(ServerLevel level, ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Applied on every hit with the attacker as source; the two false flags are passed to the
		// MobEffectInstance constructor.
		target.m_147207_(new MobEffectInstance(MobEffects.f_19619_, 100, 0, false, false), attacker);
	}

	@Override
	protected boolean useAbility(ServerLevel level, ServerPlayer player, ItemStack stack) {
		level.m_5594_(null, player.m_20183_(), SoundEvents.f_11699_,
				SoundSource.PLAYERS, 1.5F, 0.6F);
		level.m_8767_(ParticleTypes.f_235902_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
				1, 0.0, 0.0, 0.0, 0.0);
		// Each foe within 5 blocks of the player's box takes 6 damage from a source built from the
		// player, then gets m_147240_ and the mark.
		level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(5.0), e -> isFoe(player, e))
				.forEach(foe -> {
					foe.m_6469_(level.m_269111_().m_269104_(player, player), 6.0F);
					// Strength is 1.2 and the direction arguments are the player-minus-foe offsets
					// on x and z, so each foe's push depends on where it stands relative to the
					// player.
					foe.m_147240_(1.2, player.m_20185_() - foe.m_20185_(), player.m_20189_() - foe.m_20189_());
					foe.m_147207_(new MobEffectInstance(MobEffects.f_19619_, 100, 0, false, false), player);
					level.m_8767_(ParticleTypes.f_123810_, foe.m_20185_(), foe.m_20186_() + foe.m_20206_() * 0.5,
							foe.m_20189_(), 6, 0.2, 0.3, 0.2, 0.05);
				});
		return true;
	}
}
