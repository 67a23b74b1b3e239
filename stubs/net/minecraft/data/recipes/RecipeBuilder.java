// Stand-in for RecipeBuilder (Minecraft 1.21.1).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    Item getResult();

    void save(RecipeOutput recipeOutput, ResourceLocation id);

    default void save(RecipeOutput recipeOutput) { save(recipeOutput, getDefaultRecipeId(getResult())); }

    default void save(RecipeOutput recipeOutput, String id) {
        ResourceLocation location = ResourceLocation.parse(id);
        if (location.equals(getDefaultRecipeId(getResult())))
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        save(recipeOutput, location);
    }

    static ResourceLocation getDefaultRecipeId(ItemLike itemLike) { return BuiltInRegistries.ITEM.getKey(itemLike.asItem()); }

    static JsonObject itemJson(String field, ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty(field, getDefaultRecipeId(item).toString());
        return json;
    }

    static String determineBookCategory(RecipeCategory category) {
        // Returns a name, not Minecraft's CraftingBookCategory, which also gives EQUIPMENT for
        // TOOLS.
        return category == RecipeCategory.COMBAT ? "equipment" : "misc";
    }
}
