// Stand-in for PlayerModelPart (Minecraft 1.21.1).
package net.minecraft.world.entity.player;

public enum PlayerModelPart {
    JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}
