// Stand-in for Minecraft's MobEffectInstance: an effect with its remaining duration and amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final MobEffect effect;
    public final int amplifier;
    public int duration;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    /**
     * This stub drops ambient, visible and showIcon, whereas Minecraft keeps them on the effect
     * instance.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int m_19564_() {
        return amplifier;
    }

    public boolean m_267633_(int ticks) {
        return duration <= ticks;
    }
}
