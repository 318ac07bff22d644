/*
 * Client-only hook on the Forge mod event bus. When client setup fires, it queues
 * GearsOfValorMod.initClient through enqueueWork instead of calling it inside the handler. The
 * private constructor keeps the class static-only.
 */
package net.cyvotra.gears_of_valor.forge;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.jalvoto.gearsofvalor.GearsOfValorMod;

@Mod.EventBusSubscriber(modid = "gears_of_valor", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class GearsModClientForge {

    private GearsModClientForge() {
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Run client initialization on the main thread.
        event.enqueueWork(GearsOfValorMod::initClient);
    }
}
