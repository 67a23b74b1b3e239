/*
 * Declares each item as a deferred supplier on one item register, so no item object exists until
 * register(eventBus) attaches that register to the mod bus and the registry fires. Armor pieces
 * take a material holder from ModArmorMaterials and properties whose durability comes from the
 * armor type and a per-set multiplier. The wings are separate items built on the chestplate type,
 * and all other items use default properties. Fields are typed DeferredItem<Item>, so code that
 * needs the custom class checks with instanceof, as PlayerRenderEvents does on the worn stack.
 */
package net.dralalio.ProjectLegacy.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dralalio.ProjectLegacy.ProjectLegacy;
import net.dralalio.ProjectLegacy.item.custom.BladeHellBladeItem;
import net.dralalio.ProjectLegacy.item.custom.DragonRageWingItem;
import net.dralalio.ProjectLegacy.item.custom.DragonStormflyWingItem;
import net.dralalio.ProjectLegacy.item.custom.GripHellBladeItem;
import net.dralalio.ProjectLegacy.item.custom.HellBladeItem;
import net.dralalio.ProjectLegacy.item.custom.RageArmorItem;
import net.dralalio.ProjectLegacy.item.custom.RageHelmetItem;
import net.dralalio.ProjectLegacy.item.custom.RageWingsItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyArmorItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyHelmetItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyWingsItem;

/**
 * Every item of the mod, each registered under its field name in lower case.
 */
public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ProjectLegacy.MOD_ID);

    // RAGE SET (netherite durability multiplier 37)
    public static final DeferredItem<Item> RAGE_HELMET = ITEMS.register("rage_helmet",
            () -> new RageHelmetItem(ModArmorMaterials.RAGE, ArmorItem.Type.HELMET, rageProperties(ArmorItem.Type.HELMET)));
    /**
     * Durability is the type's base unit times 37, here chestplate 16 × 37 = 592.
     */
    public static final DeferredItem<Item> RAGE_CHESTPLATE = ITEMS.register("rage_chestplate",
            () -> new RageArmorItem(ModArmorMaterials.RAGE, ArmorItem.Type.CHESTPLATE, rageProperties(ArmorItem.Type.CHESTPLATE)));
    public static final DeferredItem<Item> RAGE_LEGGINGS = ITEMS.register("rage_leggings",
            () -> new RageArmorItem(ModArmorMaterials.RAGE, ArmorItem.Type.LEGGINGS, rageProperties(ArmorItem.Type.LEGGINGS)));
    public static final DeferredItem<Item> RAGE_BOOTS = ITEMS.register("rage_boots",
            () -> new RageArmorItem(ModArmorMaterials.RAGE, ArmorItem.Type.BOOTS, rageProperties(ArmorItem.Type.BOOTS)));
    /**
     * The wings use the chestplate type and its properties. They therefore take the chest slot
     * with the chestplate's 592 durability and cannot be worn together with a chestplate.
     */
    public static final DeferredItem<Item> RAGE_WINGS = ITEMS.register("rage_wings",
            () -> new RageWingsItem(ModArmorMaterials.RAGE, ArmorItem.Type.CHESTPLATE, rageProperties(ArmorItem.Type.CHESTPLATE)));

    // STORMFLY SET (diamond durability multiplier 33)
    public static final DeferredItem<Item> STORMFLY_HELMET = ITEMS.register("stormfly_helmet",
            () -> new StormflyHelmetItem(ModArmorMaterials.STORMFLY, ArmorItem.Type.HELMET, stormflyProperties(ArmorItem.Type.HELMET)));
    public static final DeferredItem<Item> STORMFLY_CHESTPLATE = ITEMS.register("stormfly_chestplate",
            () -> new StormflyArmorItem(ModArmorMaterials.STORMFLY, ArmorItem.Type.CHESTPLATE, stormflyProperties(ArmorItem.Type.CHESTPLATE)));
    public static final DeferredItem<Item> STORMFLY_LEGGINGS = ITEMS.register("stormfly_leggings",
            () -> new StormflyArmorItem(ModArmorMaterials.STORMFLY, ArmorItem.Type.LEGGINGS, stormflyProperties(ArmorItem.Type.LEGGINGS)));
    public static final DeferredItem<Item> STORMFLY_BOOTS = ITEMS.register("stormfly_boots",
            () -> new StormflyArmorItem(ModArmorMaterials.STORMFLY, ArmorItem.Type.BOOTS, stormflyProperties(ArmorItem.Type.BOOTS)));
    /**
     * These are also chest-slot wings, with 16 × 33 = 528 durability, the same as the stormfly
     * chestplate.
     */
    public static final DeferredItem<Item> STORMFLY_WINGS = ITEMS.register("stormfly_wings",
            () -> new StormflyWingsItem(ModArmorMaterials.STORMFLY, ArmorItem.Type.CHESTPLATE, stormflyProperties(ArmorItem.Type.CHESTPLATE)));

    // WING PARTS
    public static final DeferredItem<Item> DRAGON_RAGE_WING = ITEMS.register("dragon_rage_wing",
            () -> new DragonRageWingItem(new Item.Properties()));
    /**
     * Wing parts, scales, spikes and blade parts use default properties: no durability and the
     * default stack size.
     */
    public static final DeferredItem<Item> DRAGON_STORMFLY_WING = ITEMS.register("dragon_stormfly_wing",
            () -> new DragonStormflyWingItem(new Item.Properties()));

    // MATERIALS
    public static final DeferredItem<Item> DRAGON_SCALE = ITEMS.register("dragon_scale",
            () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> STORMFLY_SCALE = ITEMS.register("stormfly_scale",
            () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SPIKES = ITEMS.register("spikes",
            () -> new Item(new Item.Properties()));

    // HELL BLADE
    public static final DeferredItem<Item> BLADE_HELL_BLADE = ITEMS.register("blade_hell_blade",
            () -> new BladeHellBladeItem(new Item.Properties()));
    public static final DeferredItem<Item> GRIP_HELL_BLADE = ITEMS.register("grip_hell_blade",
            () -> new GripHellBladeItem(new Item.Properties()));
    /**
     * The finished blade; DropsJeiJoinTest enchants it with Looting to test drops.
     */
    public static final DeferredItem<Item> HELL_BLADE = ITEMS.register("hell_blade",
            () -> new HellBladeItem(new Item.Properties()));

    /**
     * Durability for a rage piece is the type's base value times 37. For example, helmet 11 × 37 =
     * 407, leggings 15 × 37 = 555 and boots 13 × 37 = 481.
     */
    private static Item.Properties rageProperties(ArmorItem.Type type) {
        return new Item.Properties().durability(type.getDurability(37));
    }

    /**
     * Stormfly pieces use a multiplier of 33. For example, helmet 11 × 33 = 363, leggings 15 × 33
     * = 495 and boots 13 × 33 = 429.
     */
    private static Item.Properties stormflyProperties(ArmorItem.Type type) {
        return new Item.Properties().durability(type.getDurability(33));
    }

    /**
     * Call once with the mod event bus; the suppliers above run only when the item registry event
     * fires.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
