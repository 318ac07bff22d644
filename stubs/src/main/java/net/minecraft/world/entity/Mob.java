// Stand-in for Minecraft's Mob: a living entity with a target.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    private LivingEntity target;

    public Mob(Level level, float maxHealth) {
        super(level, maxHealth);
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }
}
