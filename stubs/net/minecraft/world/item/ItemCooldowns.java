// Stand-in for ItemCooldowns (Minecraft 1.21.1).
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    /** Tick at which each item's cooldown ends. */
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    public boolean isOnCooldown(Item item) { return endTicks.getOrDefault(item, 0) > tickCount; }

    public void tick() {
        tickCount++;
        endTicks.values().removeIf(end -> end <= tickCount);
    }

    public void addCooldown(Item item, int ticks) { endTicks.put(item, tickCount + ticks); }
}
