/*
 * Implements a sword whose hits build a per-player stack count kept in PlayerState, which the
 * damage, on-hit and ability hooks all share. currentStacks is the single reader: it zeroes the
 * count once more than STACK_TIMEOUT units of m_46467_ time have passed since furyLastHit, so
 * every hook sees decayed stacks. onHit raises the count and refreshes furyLastHit, modifyDamage
 * scales by the current count, and useAbility picks its effect strength from it.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.jalvoto.gearsofvalor.item.weapons.GearsWeaponMaterials;
import net.jalvoto.gearsofvalor.util.PlayerState;

/**
 * Fury's Call. Hits build fury stacks that boost damage; a full set of stacks is
 * spent to set the target on fire. The ability buffs the wielder and debuffs
 * nearby foes.
 */
public class FurySword extends GearsSword {

	/**
	 * Reaching this count on a hit spends the stacks instead of storing them, so the stored count
	 * only ranges from 0 to 4.
	 */
	private static final int MAX_STACKS = 5;
	/**
	 * Allowed gap between furyLastHit and the current m_46467_ value before stacks reset; a gap of
	 * exactly 80 still keeps them.
	 */
	private static final int STACK_TIMEOUT = 80;

	public FurySword(Item.Properties properties) {
		super(GearsWeaponMaterials.FURY_TIER, 2, -2.5F, properties, "furys_call", 400);
	}

	/**
	 * Has a side effect: it writes 0 into furyStacks when they are stale, so even a plain read
	 * performs the decay.
	 */
	private static int currentStacks(Player player) {
		PlayerState state = PlayerState.of(player);
		if (player.m_9236_().m_46467_() - state.furyLastHit > STACK_TIMEOUT) {
			state.furyStacks = 0;
		}
		return state.furyStacks;
	}

	@Override
	public float modifyDamage(ItemStack stack, LivingEntity target, LivingEntity attacker, float amount) {
		// Each stored stack adds 6%, so with 3 stacks a 10 damage hit becomes 10 * 1.18 = 11.8.
		// Attackers that are not players get the amount unchanged.
		return attacker instanceof Player player ? amount * (1.0F + 0.06F * currentStacks(player)) : amount;
	}

	@Override
	protected void onHit(ServerLevel level, ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (!(attacker instanceof Player player)) {
			return;
		}
		PlayerState state = PlayerState.of(player);
		// Reads through currentStacks first so a stale count resets before it is incremented;
		// furyLastHit is written only after this read, otherwise the timeout check would compare
		// against the new time.
		int stacks = currentStacks(player) + 1;
		state.furyLastHit = level.m_46467_();
		// With 4 stored plus this hit, stacks is 5, so the count returns to 0 and the target gets
		// m_20254_(4) with the burst particles and sound instead of a fifth stored stack.
		if (stacks >= MAX_STACKS) {
			state.furyStacks = 0;
			target.m_20254_(4);
			level.m_8767_(ParticleTypes.f_123744_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(),
					20, 0.3, 0.4, 0.3, 0.05);
			level.m_5594_(null, target.m_20183_(), SoundEvents.f_11705_, SoundSource.PLAYERS, 1.0F, 0.8F);
		} else {
			state.furyStacks = stacks;
			// Particle count grows with the stack: 4, 8, 12 and 16 for stacks 1 to 4.
			level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5,
					target.m_20189_(), 4 * stacks, 0.3, 0.3, 0.3, 0.1);
		}
	}

	@Override
	protected boolean useAbility(ServerLevel level, ServerPlayer player, ItemStack stack) {
		// Amplifier is 1 when at least 3 stacks are held, else 0; the ability reads the stacks but
		// never consumes them.
		int strength = currentStacks(player) >= 3 ? 1 : 0;
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, strength, false, true, true));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 120, 0, false, true, true));
		// Every entity within 6 blocks of the player's box that passes isFoe gets a 100-tick
		// f_19613_ effect, with the player as its source.
		level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(6.0), e -> isFoe(player, e))
				.forEach(foe -> foe.m_147207_(new MobEffectInstance(MobEffects.f_19613_, 100, 0), player));
		level.m_5594_(null, player.m_20183_(), SoundEvents.f_12363_, SoundSource.PLAYERS, 1.0F, 1.2F);
		level.m_8767_(ParticleTypes.f_123792_, player.m_20185_(), player.m_20186_() + 2.0, player.m_20189_(),
				6, 0.5, 0.3, 0.5, 0.0);
		return true;
	}
}
