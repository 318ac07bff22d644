// Stand-in for Minecraft's WitherBoss: an undead enemy boss.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

public class WitherBoss extends Mob implements Enemy {

    public WitherBoss(Level level) {
        super(level, 300.0F);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }
}
