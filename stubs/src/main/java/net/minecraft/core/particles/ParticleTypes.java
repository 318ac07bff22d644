// Stand-in for Minecraft's ParticleTypes: the particle kinds the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123744_ = new ParticleOptions(), f_123746_ = new ParticleOptions(),
            f_123748_ = new ParticleOptions(), f_123755_ = new ParticleOptions(), f_123771_ = new ParticleOptions(),
            f_123792_ = new ParticleOptions(), f_123797_ = new ParticleOptions(), f_123809_ = new ParticleOptions(),
            f_123810_ = new ParticleOptions(), f_175833_ = new ParticleOptions(), f_235902_ = new ParticleOptions();
}
