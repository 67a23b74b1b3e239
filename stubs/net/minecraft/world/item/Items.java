// Stand-in for Items (Minecraft 1.21.1).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = registerItem("air", new Item(new Item.Properties()));
    public static final Item STONE = registerItem("stone", new Item(new Item.Properties()));
    public static final Item DIAMOND = registerItem("diamond", new Item(new Item.Properties()));
    public static final Item IRON_INGOT = registerItem("iron_ingot", new Item(new Item.Properties()));
    /**
     * The real netherite ingot, scrap and sword are also fire resistant.
     */
    public static final Item NETHERITE_INGOT = registerItem("netherite_ingot", new Item(new Item.Properties()));
    public static final Item NETHERITE_SCRAP = registerItem("netherite_scrap", new Item(new Item.Properties()));
    public static final Item LAPIS_LAZULI = registerItem("lapis_lazuli", new Item(new Item.Properties()));
    public static final Item LEATHER = registerItem("leather", new Item(new Item.Properties()));
    public static final Item RED_DYE = registerItem("red_dye", new Item(new Item.Properties()));
    public static final Item CYAN_DYE = registerItem("cyan_dye", new Item(new Item.Properties()));
    public static final Item FIRE_CHARGE = registerItem("fire_charge", new Item(new Item.Properties()));
    /**
     * A plain Item here, so it never glides, unlike the real elytra item.
     */
    public static final Item ELYTRA = registerItem("elytra", new Item(new Item.Properties().durability(432)));
    public static final Item DIAMOND_SWORD = registerItem("diamond_sword",
            new SwordItem(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 3, -2.4F))));
    public static final Item NETHERITE_SWORD = registerItem("netherite_sword",
            new SwordItem(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 3, -2.4F))));

    public static Item registerItem(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
