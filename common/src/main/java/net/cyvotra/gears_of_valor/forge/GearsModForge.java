/*
 * Forge entry point that wires the shared mod into the loader. The constructor hands the mod event
 * bus to Architectury, runs GearsOfValorMod.init, and then adds a common-setup listener that
 * queues initAzIdentityRegistry. A LivingHurtEvent listener on the game bus passes each hit through
 * GearsCombat.modifyIncomingDamage.
 */
package net.cyvotra.gears_of_valor.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.jalvoto.gearsofvalor.GearsOfValorMod;
import net.jalvoto.gearsofvalor.combat.GearsCombat;

@Mod("gears_of_valor")
public final class GearsModForge {

    public GearsModForge() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Must come before GearsOfValorMod.init so that Architectury can find this mod's event bus
        // while init runs.
        EventBuses.registerModEventBus("gears_of_valor", modEventBus);
        GearsOfValorMod.init();

        // The identity registry is set up during common setup, on the main thread.
        modEventBus.addListener(GearsModForge::onCommonSetup);
        MinecraftForge.EVENT_BUS.addListener(GearsModForge::onLivingHurt);
    }

    private static void onLivingHurt(LivingHurtEvent event) {
        event.setAmount(GearsCombat.modifyIncomingDamage(event.getEntity(), event.getSource(), event.getAmount()));
    }

    private static void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(GearsOfValorMod::initAzIdentityRegistry);
    }
}
