// Stand-in for Minecraft's SwordItem: durability, damage and repair from its tier.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends Item {
    private final Tier tier;
    public final float attackDamage;

    /**
     * Ignores attackSpeed, which Minecraft's SwordItem turns into an attack-speed modifier.
     */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = attackDamage + tier.m_6631_();
        this.durability = tier.m_6609_();
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, entity -> {});
        return true;
    }

    @Override
    public boolean repairsWith(ItemStack stack) {
        return tier.m_6282_().test(stack);
    }
}
