// Stand-in for BuildCreativeModeTabContentsEvent (NeoForge 21.1).
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public final class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final CreativeModeTab tab;
    private final ResourceKey<CreativeModeTab> tabKey;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey) {
        this.tab = tab;
        this.tabKey = tabKey;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    /**
     * Entries go straight to the tab's output, without NeoForge's visibility choice or
     * duplicate-stack check.
     */
    @Override
    public void accept(ItemStack stack) { tab.contentsOutput().accept(stack); }

    @Override
    public void accept(ItemLike item) { tab.contentsOutput().accept(item); }
}
