/*
 * Every item of the mod, registered under gears_of_valor:<id> when GearsOfValorMod.init runs
 * ITEMS.register(). Each id is its field name in lower case.
 */
package net.jalvoto.gearsofvalor.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.jalvoto.gearsofvalor.GearsOfValorMod;
import net.jalvoto.gearsofvalor.item.armor.ArmorSet;
import net.jalvoto.gearsofvalor.item.armor.GearsArmorItem;
import net.jalvoto.gearsofvalor.item.weapons.weapons.FurySword;
import net.jalvoto.gearsofvalor.item.weapons.weapons.HarbringerSword;
import net.jalvoto.gearsofvalor.item.weapons.weapons.HeavensSword;
import net.jalvoto.gearsofvalor.item.weapons.weapons.ShadowSword;

/**
 * Holds only static registry handles. GearsOfValorMod.initAzIdentityRegistry reads them with
 * get(), so it relies on GearsOfValorMod.init having called ITEMS.register() first.
 */
public final class ItemRegistry {

    /**
     * Every handle below is created through this one register, so all items share the mod id
     * namespace. The factories passed in are kept and run only when ITEMS.register() is called.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(GearsOfValorMod.MOD_ID, Registries.f_256913_);

    /**
     * Swords get a bare Item.Properties, so durability, damage and repair material come from the
     * sword classes themselves. ForgeStartTest expects Shadow Stalker to report 1561 durability
     * and 6 attack damage, and to repair with unseen_soul.
     */
    public static final RegistrySupplier<Item> FURYS_CALL = ITEMS.register("furys_call", () -> new FurySword(new Item.Properties()));
    public static final RegistrySupplier<Item> HARBRINGER = ITEMS.register("harbringer", () -> new HarbringerSword(new Item.Properties()));
    public static final RegistrySupplier<Item> HEAVENS_FALL = ITEMS.register("heavens_fall", () -> new HeavensSword(new Item.Properties()));
    public static final RegistrySupplier<Item> SHADOW_STALKER = ITEMS.register("shadow_stalker", () -> new ShadowSword(new Item.Properties()));

    /**
     * Sixteen armor handles: four slots for each of the four ArmorSet values. With the four swords
     * and eight materials the mod registers 28 items, the count ForgeStartTest asserts.
     */
    public static final RegistrySupplier<Item> PALADIN_HELMET = armor("paladin_helmet", ArmorSet.PALADIN, ArmorItem.Type.HELMET);
    public static final RegistrySupplier<Item> PALADIN_CHESTPLATE = armor("paladin_chestplate", ArmorSet.PALADIN, ArmorItem.Type.CHESTPLATE);
    public static final RegistrySupplier<Item> PALADIN_LEGGINGS = armor("paladin_leggings", ArmorSet.PALADIN, ArmorItem.Type.LEGGINGS);
    public static final RegistrySupplier<Item> PALADIN_BOOTS = armor("paladin_boots", ArmorSet.PALADIN, ArmorItem.Type.BOOTS);
    /**
     * The id prefix arismas_awakening differs from the constant ARISMAS, as reapers_embrace
     * differs from REAPER and woodland_spirit from WOODLAND. ForgeHost.wear and the tests build
     * ids from the prefix, so renaming an id string breaks them even when the constant stays.
     */
    public static final RegistrySupplier<Item> ARISMAS_AWAKENING_HELMET = armor("arismas_awakening_helmet", ArmorSet.ARISMAS, ArmorItem.Type.HELMET);
    public static final RegistrySupplier<Item> ARISMAS_AWAKENING_CHESTPLATE = armor("arismas_awakening_chestplate", ArmorSet.ARISMAS, ArmorItem.Type.CHESTPLATE);
    public static final RegistrySupplier<Item> ARISMAS_AWAKENING_LEGGINGS = armor("arismas_awakening_leggings", ArmorSet.ARISMAS, ArmorItem.Type.LEGGINGS);
    public static final RegistrySupplier<Item> ARISMAS_AWAKENING_BOOTS = armor("arismas_awakening_boots", ArmorSet.ARISMAS, ArmorItem.Type.BOOTS);
    public static final RegistrySupplier<Item> REAPERS_EMBRACE_HELMET = armor("reapers_embrace_helmet", ArmorSet.REAPER, ArmorItem.Type.HELMET);
    public static final RegistrySupplier<Item> REAPERS_EMBRACE_CHESTPLATE = armor("reapers_embrace_chestplate", ArmorSet.REAPER, ArmorItem.Type.CHESTPLATE);
    public static final RegistrySupplier<Item> REAPERS_EMBRACE_LEGGINGS = armor("reapers_embrace_leggings", ArmorSet.REAPER, ArmorItem.Type.LEGGINGS);
    public static final RegistrySupplier<Item> REAPERS_EMBRACE_BOOTS = armor("reapers_embrace_boots", ArmorSet.REAPER, ArmorItem.Type.BOOTS);
    public static final RegistrySupplier<Item> WOODLAND_SPIRIT_HELMET = armor("woodland_spirit_helmet", ArmorSet.WOODLAND, ArmorItem.Type.HELMET);
    public static final RegistrySupplier<Item> WOODLAND_SPIRIT_CHESTPLATE = armor("woodland_spirit_chestplate", ArmorSet.WOODLAND, ArmorItem.Type.CHESTPLATE);
    public static final RegistrySupplier<Item> WOODLAND_SPIRIT_LEGGINGS = armor("woodland_spirit_leggings", ArmorSet.WOODLAND, ArmorItem.Type.LEGGINGS);
    public static final RegistrySupplier<Item> WOODLAND_SPIRIT_BOOTS = armor("woodland_spirit_boots", ArmorSet.WOODLAND, ArmorItem.Type.BOOTS);

    /**
     * Materials are plain Item instances with no behaviour of their own. ForgeStartTest checks
     * that pure_stone is exactly Item, that noble_gem repairs paladin armor and that unseen_soul
     * repairs Shadow Stalker.
     */
    public static final RegistrySupplier<Item> ARISMA_SCALE = material("arisma_scale");
    public static final RegistrySupplier<Item> NOBLE_GEM = material("noble_gem");
    public static final RegistrySupplier<Item> SOULINITE = material("soulinite");
    public static final RegistrySupplier<Item> TAINTED_IRON = material("tainted_iron");
    public static final RegistrySupplier<Item> FALLEN = material("fallen");
    public static final RegistrySupplier<Item> UNSEEN_SOUL = material("unseen_soul");
    public static final RegistrySupplier<Item> CURSED_MOONSHARD = material("cursed_moonshard");
    public static final RegistrySupplier<Item> PURE_STONE = material("pure_stone");

    private ItemRegistry() {
    }

    /**
     * The lambda captures set and type, so each GearsArmorItem is built with them at registration
     * time. The id string is independent of both and must be kept matching by hand.
     */
    private static RegistrySupplier<Item> armor(String id, ArmorSet set, ArmorItem.Type type) {
        return ITEMS.register(id, () -> new GearsArmorItem(set, type, new Item.Properties()));
    }

    /**
     * Gives each material a fresh default Item.Properties. These items are left out of the
     * AzureLib identity list, which ForgeStartTest confirms for noble_gem.
     */
    private static RegistrySupplier<Item> material(String id) {
        return ITEMS.register(id, () -> new Item(new Item.Properties()));
    }
}
