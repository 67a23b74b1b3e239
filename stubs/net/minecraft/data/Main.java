// Stand-in for Main (Minecraft 1.21.1).
package net.minecraft.data;

import java.nio.file.Path;

import net.neoforged.fml.ModLoader;

public class Main {
    public static void main(String[] args) {
        // Minecraft's instead parses option flags.
        if (args.length != 1) throw new IllegalArgumentException("Usage: net.minecraft.data.Main <output folder>");
        ModLoader.runData(Path.of(args[0]));
    }
}
