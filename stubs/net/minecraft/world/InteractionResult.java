// Stand-in for InteractionResult (Minecraft 1.21.1).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS, FAIL
}
