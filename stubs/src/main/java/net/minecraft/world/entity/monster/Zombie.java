// Stand-in for Minecraft's Zombie: a plain undead enemy.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class Zombie extends Mob implements Enemy {

    public Zombie(Level level) {
        super(level, 20.0F);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }
}
