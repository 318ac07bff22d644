// Stand-in for Minecraft's Spider: a plain enemy that is not undead.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Spider extends Mob implements Enemy {

    public Spider(Level level) {
        super(level, 16.0F);
    }
}
