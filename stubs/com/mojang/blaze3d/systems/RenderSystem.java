// Stand-in for RenderSystem (Minecraft 1.21.1): GL state calls, which draw nothing here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {}

    public static void defaultBlendFunc() {}

    public static void enableDepthTest() {}

    public static void disableDepthTest() {}
}
