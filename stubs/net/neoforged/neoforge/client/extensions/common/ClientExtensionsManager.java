// Stand-in for ClientExtensionsManager (NeoForge 21.1).
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;

import net.minecraft.world.item.Item;

public final class ClientExtensionsManager {
    private static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();

    private ClientExtensionsManager() {}

    static IClientItemExtensions of(Item item) {
        return ITEMS.computeIfAbsent(item, i -> {
            IClientItemExtensions[] found = { IClientItemExtensions.DEFAULT };
            i.initializeClient(ext -> found[0] = ext);
            return found[0];
        });
    }
}
