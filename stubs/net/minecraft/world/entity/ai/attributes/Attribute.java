// Stand-in for Attribute (Minecraft 1.21.1).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    protected Attribute(String descriptionId) {}
}
