/*
 * Plays the loader's part only: starts the mod as Forge (or, given "fabric", as Fabric) would, then
 * prints what the host holds.
 */
package example;

import java.util.ArrayList;
import java.util.List;

import mod.azure.azurelib.animation.cache.AzIdentityRegistry;
import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;

import net.cyvotra.gears_of_valor.fabric.GearsModFabric;
import net.cyvotra.gears_of_valor.fabric.client.GearsModFabricClient;
import net.cyvotra.gears_of_valor.forge.GearsModClientForge;
import net.cyvotra.gears_of_valor.forge.GearsModForge;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class LoaderStart {

    /**
     * The argument "fabric" runs Fabric's main entry and then its client entry. Anything else,
     * including no argument, takes the Forge path, and printHost runs after either path.
     */
    public static void main(String[] args) {
        if (args.length > 0 && args[0].equals("fabric")) {
            System.out.println("fabric: main entry point, then client entry point");
            new GearsModFabric().onInitialize();
            new GearsModFabricClient().onInitializeClient();
        } else {
            startForge();
        }
        printHost();
    }

    /**
     * Fetches the mod bus before constructing GearsModForge, then registers the client class on
     * it. The client class is registered only if its EventBusSubscriber names the MOD bus and
     * includes Dist.CLIENT. Common setup is posted before client setup. getAnnotation returns null
     * when an annotation is absent, so both classes must carry theirs or this throws
     * NullPointerException.
     */
    private static void startForge() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        System.out.println("forge: constructing @Mod(\"" + GearsModForge.class.getAnnotation(Mod.class).value() + "\")");
        new GearsModForge();
        Mod.EventBusSubscriber subscriber = GearsModClientForge.class.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) {
            modBus.register(GearsModClientForge.class);
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    /**
     * Walks the item registry in its stored order and keeps only ids in the gears_of_valor
     * namespace. For each kept id it records the path, plus whether the item has an identity, an
     * item renderer or an armor renderer. The renderer lookups call their suppliers, so each check
     * builds a renderer.
     */
    private static void printHost() {
        List<String> items = new ArrayList<>(), identities = new ArrayList<>();
        List<String> itemRenderers = new ArrayList<>(), armorRenderers = new ArrayList<>();
        Registry.of(Registries.f_256913_).entries.forEach((id, item) -> {
            if (!id.namespace().equals("gears_of_valor")) return;
            items.add(id.path());
            if (AzIdentityRegistry.hasIdentity(item)) identities.add(id.path());
            if (AzItemRendererRegistry.get(item) != null) itemRenderers.add(id.path());
            if (AzArmorRendererRegistry.get(item) != null) armorRenderers.add(id.path());
        });
        print("items", items);
        print("with an AzureLib identity", identities);
        print("item renderers", itemRenderers);
        print("armor renderers", armorRenderers);
    }

    private static void print(String what, List<String> ids) {
        // For example, print("items", ["a", "b"]) writes "items (2): a, b", and an empty list
        // writes "items (0): ".
        System.out.println(what + " (" + ids.size() + "): " + String.join(", ", ids));
    }
}
