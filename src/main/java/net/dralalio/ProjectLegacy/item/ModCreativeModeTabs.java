/*
 * Registers one creative-mode tab that lists the mod's armour, wings, crafting materials and hell
 * blade parts. Items are added through a deferred register, so the tab exists only after register
 * has attached that register to the mod event bus during startup. The tab icon and the item list
 * are built lazily through suppliers and look up item holders only when the game asks for them.
 */
package net.dralalio.ProjectLegacy.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    /**
     * Deferred register for creative tabs, bound to the mod id so the tab's registry name becomes
     * projectlegacy:rage_items_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "projectlegacy");

    /**
     * The supplier returned here resolves to the built tab only after registration has run;
     * calling get earlier would fail.
     */
    public static final Supplier<CreativeModeTab> RAGE_ITEMS_TAB = CREATIVE_MODE_TAB.register("rage_items_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.RAGE_HELMET.get()))
                    .title(Component.translatable("creativetab.projectlegacy.rage_items"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // The order of accept calls is the order items appear in the tab: armour
                        // sets first, then loose wings, materials and the blade pieces.
                        output.accept(ModItems.RAGE_HELMET);
                        output.accept(ModItems.RAGE_CHESTPLATE);
                        output.accept(ModItems.RAGE_LEGGINGS);
                        output.accept(ModItems.RAGE_BOOTS);
                        output.accept(ModItems.RAGE_WINGS);


                        output.accept(ModItems.STORMFLY_HELMET);
                        output.accept(ModItems.STORMFLY_CHESTPLATE);
                        output.accept(ModItems.STORMFLY_LEGGINGS);
                        output.accept(ModItems.STORMFLY_BOOTS);
                        output.accept(ModItems.STORMFLY_WINGS);
                        output.accept(ModItems.DRAGON_STORMFLY_WING);

                        // Listed on its own after the full stormfly set, so it appears there
                        // rather than next to the rage armour.
                        output.accept(ModItems.DRAGON_RAGE_WING);

                        output.accept(ModItems.STORMFLY_SCALE);
                        output.accept(ModItems.DRAGON_SCALE);
                        output.accept(ModItems.SPIKES);

                        // Both blade parts are listed just before the assembled blade.
                        output.accept(ModItems.BLADE_HELL_BLADE);
                        output.accept(ModItems.GRIP_HELL_BLADE);
                        output.accept(ModItems.HELL_BLADE);
                    }).build());

    /**
     * Must be called with the mod event bus during construction, or none of the entries above are
     * ever created.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
