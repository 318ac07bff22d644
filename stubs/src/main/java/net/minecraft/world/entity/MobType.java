// Stand-in for Minecraft's MobType: the default type and the undead.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType DEFAULT = new MobType(), f_21641_ = new MobType();
}
