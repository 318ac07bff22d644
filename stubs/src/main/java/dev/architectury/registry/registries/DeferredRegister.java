// Stand-in for Architectury's DeferredRegister: entries created and registered when register() runs.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(new ResourceLocation(modId, id), supplier);
        entries.add(entry);
        return entry;
    }

    public void register() {
        Registry<T> registry = Registry.of(key);
        for (RegistrySupplier<? extends T> entry : entries) {
            // A repeated id silently replaces the earlier entry in this stub, whereas Minecraft's
            // registries reject a duplicate key.
            registry.entries.put(entry.id, entry.create());
        }
    }
}
