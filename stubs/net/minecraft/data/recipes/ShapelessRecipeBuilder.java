// Stand-in for ShapelessRecipeBuilder (Minecraft 1.21.1).
package net.minecraft.data.recipes;

import java.util.*;

import com.google.gson.*;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<ItemLike> ingredients = new ArrayList<>();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        ingredients.add(item);
        return this;
    }

    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item getResult() { return result; }

    @Override
    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        // Unlike the real builder, which builds a ShapelessRecipe and an unlock advancement from
        // the criteria, this stub writes only the recipe as JSON; the criteria are checked for
        // emptiness but never written out.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", RecipeBuilder.determineBookCategory(category));
        JsonArray list = new JsonArray();
        ingredients.forEach(item -> list.add(RecipeBuilder.itemJson("item", item)));
        json.add("ingredients", list);
        JsonObject resultJson = RecipeBuilder.itemJson("id", result);
        resultJson.addProperty("count", count);
        json.add("result", resultJson);
        recipeOutput.accept(id, json);
    }
}
