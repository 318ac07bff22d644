/*
 * Implements a sword that favors one MobType, f_21641_: hits against it are scaled by 1.4, and the
 * ability deals 16 to it instead of 10. The ability needs a look target within 24 blocks; without
 * one it plays a sound and returns false, so no cooldown or durability is spent.
 */
package net.jalvoto.gearsofvalor.item.weapons.weapons;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.jalvoto.gearsofvalor.item.weapons.GearsWeaponMaterials;

/**
 * Heaven's Fall. Hits deal extra damage to one mob type; the ability calls
 * lightning onto whatever you're looking at.
 */
public class HeavensSword extends GearsSword {

	public HeavensSword(Item.Properties properties) {
		super(GearsWeaponMaterials.HEAVENS_TIER, 0, -2.5F, properties, "heavens_fall", 300);
	}

	@Override
	public float modifyDamage(ItemStack stack, LivingEntity target, LivingEntity attacker, float amount) {
		// For example, 10 damage becomes 14 against f_21641_ targets.
		return target.m_6336_() == MobType.f_21641_ ? amount * 1.4F : amount;
	}

	@Override
	protected boolean useAbility(ServerLevel level, ServerPlayer player, ItemStack stack) {
		LivingEntity target = findLookTarget(player, 24.0);
		if (target == null) {
			level.m_5594_(null, player.m_20183_(), SoundEvents.f_11738_, SoundSource.PLAYERS, 0.6F, 1.6F);
			return false;
		}
		LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
		// Only the bolt entity depends on m_20615_ returning non-null; the damage, m_20254_ and
		// splash below run either way.
		if (bolt != null) {
			bolt.m_20219_(target.m_20182_());
			bolt.m_20874_(true);
			level.m_7967_(bolt);
		}
		// The same value drives the splash below: 16 primary damage gives 8 to each nearby foe,
		// and 10 gives 5.
		float damage = target.m_6336_() == MobType.f_21641_ ? 16.0F : 10.0F;
		target.m_6469_(level.m_269111_().m_269104_(player, player), damage);
		target.m_20254_(4);
		// Splash half the damage onto nearby foes.
		level.m_6443_(LivingEntity.class, target.m_20191_().m_82400_(2.5),
						e -> e != target && isFoe(player, e))
				.forEach(foe -> foe.m_6469_(level.m_269111_().m_269104_(player, player), damage * 0.5F));
		return true;
	}
}
