// Stand-in for Minecraft's Registry: the registered values of one kind, looked up by id.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();

    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>());
    }

    public T get(ResourceLocation id) {
        return entries.get(id);
    }
}
