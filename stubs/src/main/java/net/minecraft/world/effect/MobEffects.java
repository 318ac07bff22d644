// Stand-in for Minecraft's MobEffects: the status effects the mod applies.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect(), f_19597_ = new MobEffect(), f_19600_ = new MobEffect(),
            f_19603_ = new MobEffect(), f_19605_ = new MobEffect(), f_19606_ = new MobEffect(), f_19607_ = new MobEffect(),
            f_19609_ = new MobEffect(), f_19613_ = new MobEffect(), f_19615_ = new MobEffect(), f_19617_ = new MobEffect(),
            f_19619_ = new MobEffect();
}
