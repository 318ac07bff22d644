// Stand-in for Minecraft's SoundEvent: a sound, only passed to the level.
package net.minecraft.sounds;

public class SoundEvent {
}
