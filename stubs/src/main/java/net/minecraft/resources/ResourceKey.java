// Stand-in for Minecraft's ResourceKey: a named key, equal by name.
package net.minecraft.resources;

public record ResourceKey<T>(String name) {
}
