// Stand-in for CreativeModeTabs (Minecraft 1.21.1).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    /**
     * The real tab's icon is bricks; here every icon is the first listed item.
     */
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks", "buildingBlocks", Items.STONE);
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities", "tools", Items.FIRE_CHARGE, Items.ELYTRA);
    public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", "combat", Items.DIAMOND_SWORD, Items.NETHERITE_SWORD);
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = register("ingredients", "ingredients", Items.IRON_INGOT, Items.NETHERITE_SCRAP,
            Items.NETHERITE_INGOT, Items.DIAMOND, Items.LAPIS_LAZULI, Items.LEATHER, Items.RED_DYE, Items.CYAN_DYE);

    /** The first item is the icon. */
    private static ResourceKey<CreativeModeTab> register(String name, String titleKey, Item... items) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, CreativeModeTab.builder()
                .title(Component.translatable("itemGroup." + titleKey))
                .icon(() -> new ItemStack(items[0]))
                .displayItems((parameters, output) -> {
                    // The real tabs list far more items than these.
                    for (Item item : items) output.accept(item);
                })
                .build());
        return key;
    }
}
