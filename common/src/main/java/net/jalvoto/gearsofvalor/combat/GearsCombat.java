/*
 * Server-side combat hooks for the mod's gear. modifyIncomingDamage passes one hit through three
 * steps in order: the held GearsSword's modifier, the Arismas bonus and the Paladin cut. It then
 * fires Woodland thornroot and the Reaper heal from the final amount. tryCheatDeath is a separate
 * entry point. Both cooldowns count ticks: thornroot uses level time stored in PlayerState, and
 * cheat death uses the player's item cooldown on the chestpiece.
 */
package net.jalvoto.gearsofvalor.combat;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.jalvoto.gearsofvalor.item.armor.ArmorSet;
import net.jalvoto.gearsofvalor.item.weapons.weapons.GearsSword;
import net.jalvoto.gearsofvalor.util.PlayerState;

/**
 * Shared combat logic for weapons and armor sets (Arismas, Paladin, Woodland, Reaper).
 */
public final class GearsCombat {
	/**
	 * This is 6000 ticks at 20 ticks per second.
	 */
	private static final int DEATHS_DOOR_COOLDOWN = 20 * 60 * 5; // 5 minutes
	private static final int THORNROOT_COOLDOWN = 80; // 4 seconds

	private GearsCombat() {}

	/** True only for a direct hit of a melee damage type; projectiles and other indirect damage are excluded. */
	public static boolean isMelee(DamageSource source) {
		Entity attacker = source.m_7639_();
		// m_7640_ must be the very same object as m_7639_, so a hit where the two differ fails
		// even when its type is melee.
		return attacker != null && source.m_7640_() == attacker
				&& (source.m_276093_(DamageTypes.f_268464_) || source.m_276093_(DamageTypes.f_268566_) || source.m_276093_(DamageTypes.f_268511_));
	}

	/**
	 * Applies weapon and armor-set modifiers to damage taken by {@code victim}, on the server only.
	 */
	public static float modifyIncomingDamage(LivingEntity victim, DamageSource source, float amount) {
		// Non-positive amounts return early, so a zero-damage hit never triggers thornroot or the
		// Reaper heal.
		if (victim.m_9236_().m_5776_() || amount <= 0.0F) return amount;

		boolean melee = isMelee(source);
		// Stays null when m_7639_ is absent or not living, which skips every attacker-based branch
		// below.
		LivingEntity attacker = source.m_7639_() instanceof LivingEntity living ? living : null;

		float result = amount;

		if (melee && attacker != null) {
			ItemStack mainWeapon = attacker.m_21205_();
			if (mainWeapon.m_41720_() instanceof GearsSword sword) {
				result = sword.modifyDamage(mainWeapon, victim, attacker, result);
			}
			// The bonus is 5% per element of m_41785_(), capped at 25%, and it multiplies the
			// sword-modified value. For example, 3 elements give 1.15x, and 7 give min(0.25,
			// 0.35), so 1.25x.
			if (mainWeapon.m_41793_() && ArmorSet.ARISMAS.isWornBy(attacker)) {
				result *= 1.0f + Math.min(0.25f, 0.05f * mainWeapon.m_41785_().size());
			}
		}

		// Unlike the other branches this one has no melee check, so any damage from a matching
		// attacker is cut by a quarter; for example, 8 becomes 6.
		if (attacker != null && attacker.m_6336_() == MobType.f_21641_ && ArmorSet.PALADIN.isWornBy(victim)) {
			result *= 0.75f;
		}

		if (melee && attacker != null && victim instanceof Player player && ArmorSet.WOODLAND.isWornBy(player)) {
			thornroot(player, attacker);
		}

		// The heal uses the final result after the Paladin cut, capped by the victim's m_21223_.
		// For example, with a result of 10, a victim at 4 and an attacker at 6 of 20 (6 <= 8
		// counts as low), the heal is min(10, 4) * 0.25 = 1.
		if (melee && attacker instanceof Player attackerPlayer
				&& victim.f_19802_ <= 10 && ArmorSet.REAPER.isWornBy(attackerPlayer)) {
			boolean lowHealth = attackerPlayer.m_21223_() <= attackerPlayer.m_21233_() * 0.4f;
			float healPercent = lowHealth ? 0.25f : 0.1f;
			attackerPlayer.m_5634_(Math.min(result, victim.m_21223_()) * healPercent);
		}

		return result;
	}

	/** Woodland set: a light counter-hit whenever {@code player} is struck by a melee attacker. */
	private static void thornroot(Player player, LivingEntity attacker) {
		if (attacker == player || !(player.m_9236_() instanceof ServerLevel level)) return;

		PlayerState state = PlayerState.of(player);
		long now = level.m_46467_();
		if (now < state.thornrootReadyAt) return;
		// The next ready time is stored before the counter-hit is applied. A trigger at time 1000
		// blocks further triggers until 1080.
		state.thornrootReadyAt = now + THORNROOT_COOLDOWN;

		attacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, false, true)); // level IV, 2s
		attacker.m_6469_(level.m_269111_().m_269374_(player), 2.0f); // 1 heart

		level.m_8767_(ParticleTypes.f_175833_,
				attacker.m_20185_(), attacker.m_20186_() + 0.2, attacker.m_20189_(),
				12, 0.4, 0.1, 0.4, 0.0);
		level.m_5594_(null, attacker.m_20183_(), SoundEvents.f_144073_, SoundSource.PLAYERS, 1.0f, 0.8f);
	}

	/**
	 * Reaper set: prevents a death by setting health to 3 hearts, then puts the chestpiece on a
	 * 5 minute cooldown. Damage in the excluded damage type tag is never prevented.
	 */
	public static boolean tryCheatDeath(LivingEntity entity, DamageSource source) {
		if (!(entity instanceof Player player) || !(player.m_9236_() instanceof ServerLevel level)) return false;
		if (source.m_269533_(DamageTypeTags.f_268738_) || !ArmorSet.REAPER.isWornBy(player)) return false;

		Item chestpiece = player.m_6844_(EquipmentSlot.CHEST).m_41720_();
		// The cooldown is keyed by the Item, not the stack, so swapping in another chestpiece of
		// the same item does not get around it.
		if (player.m_36335_().m_41519_(chestpiece)) return false;

		// Health is set, not added, so the player always ends at 6 whatever the lethal amount was.
		player.m_21153_(6.0f); // 3 hearts
		player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 3, false, true, true)); // level IV, 3s
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 1, false, true, true)); // level II, 6s
		player.m_36335_().m_41524_(chestpiece, DEATHS_DOOR_COOLDOWN);

		level.m_8767_(ParticleTypes.f_123746_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
				40, 0.5, 0.8, 0.5, 0.05);
		level.m_5594_(null, player.m_20183_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 0.8f, 0.6f);
		player.m_5661_(Component.m_237115_("message.gears_of_valor.deaths_door").m_130940_(ChatFormatting.DARK_RED), true);
		return true;
	}
}
