// Stand-in for Minecraft's DamageSources: builds the damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {

    public DamageSource m_269374_(Entity entity) {
        return new DamageSource(DamageTypes.THORNS, entity, entity);
    }

    public DamageSource m_269104_(Entity direct, Entity causing) {
        return new DamageSource(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource(DamageTypes.f_268566_, player, player);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource(DamageTypes.f_268464_, mob, mob);
    }

    public DamageSource fellOutOfWorld() {
        return new DamageSource(DamageTypes.FELL_OUT_OF_WORLD, null, null);
    }
}
