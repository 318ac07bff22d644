/*
 * Starts the mod once, as the Forge loader would, and offers helpers that look up mod items, place
 * entities at y 0, equip players and advance a level. The static block runs when a subclass test
 * is first loaded, so every test sees registered items, AzureLib identities and renderers.
 */
package net.jalvoto.gearsofvalor;

import net.cyvotra.gears_of_valor.forge.GearsModClientForge;
import net.cyvotra.gears_of_valor.forge.GearsModForge;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Starts the mod once, as the Forge loader does, before any test class that extends it; sets up worlds. */
abstract class ForgeHost {
    static {
        // The mod object is constructed and the client class is registered on the bus before the
        // two setup events are posted, common first, so anything they subscribe receives both
        // events.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new GearsModForge();
        modBus.register(GearsModClientForge.class);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    static Item item(String id) {
        // Resolves gears_of_valor:<id>, so ids are the lower-case names from ItemRegistry.
        return Registry.of(Registries.f_256913_).get(GearsOfValorMod.modResource(id));
    }

    static <T extends Entity> T spawn(ServerLevel level, T entity, double x, double z) {
        entity.m_20219_(new Vec3(x, 0, z));
        level.m_7967_(entity);
        return entity;
    }

    /**
     * The player stands at (0.5, 0.5), and tests place targets relative to it: a zombie at x 4.5
     * is 4 blocks away. A null weapon leaves the main hand empty.
     */
    static ServerPlayer player(ServerLevel level, String weapon) {
        ServerPlayer player = spawn(level, new ServerPlayer(level), 0.5, 0.5);
        if (weapon != null) player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item(weapon)));
        return player;
    }

    /**
     * Builds four ids from the set prefix, so set must be the id prefix, such as
     * arismas_awakening, not the ArmorSet constant name.
     */
    static void wear(LivingEntity entity, String set) {
        entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(item(set + "_helmet")));
        entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(item(set + "_chestplate")));
        entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(item(set + "_leggings")));
        entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(item(set + "_boots")));
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
