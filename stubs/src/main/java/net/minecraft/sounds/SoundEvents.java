// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_11672_ = new SoundEvent(), f_11677_ = new SoundEvent(), f_11678_ = new SoundEvent(),
            f_11679_ = new SoundEvent(), f_11699_ = new SoundEvent(), f_11705_ = new SoundEvent(), f_11738_ = new SoundEvent(),
            f_11739_ = new SoundEvent(), f_11772_ = new SoundEvent(), f_11852_ = new SoundEvent(), f_11887_ = new SoundEvent(),
            f_12363_ = new SoundEvent(), f_12404_ = new SoundEvent(), f_12513_ = new SoundEvent(), f_144073_ = new SoundEvent();
}
