// Stand-in for GameType (Minecraft 1.21.1).
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, SPECTATOR
}
