// Stand-in for Minecraft's TagKey: a named tag and the values it holds.
package net.minecraft.tags;

import java.util.Set;

public record TagKey<T>(String name, Set<?> members) {
}
