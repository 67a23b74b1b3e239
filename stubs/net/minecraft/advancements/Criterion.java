// Stand-in for Criterion (Minecraft 1.21.1).
package net.minecraft.advancements;

public record Criterion<T>() {}
