// Stand-in for Minecraft's ParticleOptions: a particle kind, only passed to the level.
package net.minecraft.core.particles;

public class ParticleOptions {
}
