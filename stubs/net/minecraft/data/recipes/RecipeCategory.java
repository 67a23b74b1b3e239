// Stand-in for RecipeCategory (Minecraft 1.21.1).
package net.minecraft.data.recipes;

public enum RecipeCategory {
    COMBAT,
    MISC
}
