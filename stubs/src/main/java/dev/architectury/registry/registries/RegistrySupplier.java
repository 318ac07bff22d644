// Stand-in for Architectury's RegistrySupplier: the registered value, once there is one.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistrySupplier<R> implements Supplier<R> {
    final ResourceLocation id;
    private final Supplier<? extends R> factory;
    private R value;

    RegistrySupplier(ResourceLocation id, Supplier<? extends R> factory) {
        this.id = id;
        this.factory = factory;
    }

    R create() {
        return value = factory.get();
    }

    @Override
    public R get() {
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }
}
