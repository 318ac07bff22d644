// Stand-in for Minecraft's TamableAnimal: a mob that may have an owner.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends Mob {
    public LivingEntity owner;

    public TamableAnimal(Level level, float maxHealth) {
        super(level, maxHealth);
    }

    public boolean m_21830_(LivingEntity entity) {
        return entity != null && entity == owner;
    }
}
