// Stand-in for Ingredient (Minecraft 1.21.1).
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) { return new Ingredient(Stream.of(items).map(ItemLike::asItem).toList()); }

    @Override
    public boolean test(ItemStack stack) { return stack != null && (items.isEmpty() ? stack.isEmpty() : items.contains(stack.getItem())); }
}
