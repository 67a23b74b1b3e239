// Stand-in for RecipeOutput (Minecraft 1.21.1).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
    /**
     * Minecraft's takes Recipe objects.
     */
    void accept(ResourceLocation id, JsonObject recipe);
}
