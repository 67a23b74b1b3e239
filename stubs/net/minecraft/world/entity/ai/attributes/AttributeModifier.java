// Stand-in for AttributeModifier (Minecraft 1.21.1).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

public record AttributeModifier(ResourceLocation id, double amount, Operation operation) {
    /**
     * Minecraft's adds multiplier operations.
     */
    public enum Operation {
        ADD_VALUE
    }
}
