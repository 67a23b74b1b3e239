// Stand-in for InventoryChangeTrigger (Minecraft 1.21.1).
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public record TriggerInstance() {
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            // The items are ignored here; the real one builds a criterion that matches them.
            return new Criterion<>();
        }
    }
}
