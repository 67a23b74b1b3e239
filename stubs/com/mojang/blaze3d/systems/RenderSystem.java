// Stand-in for RenderSystem (Minecraft 1.21.1).
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static boolean blend;
    private static boolean depthTest;
    private static boolean defaultBlendFunc;

    public static void enableBlend() { blend = true; }

    public static void disableBlend() { blend = false; }

    public static void defaultBlendFunc() { defaultBlendFunc = true; }

    public static void enableDepthTest() { depthTest = true; }

    public static void disableDepthTest() { depthTest = false; }

    /** Host plumbing: the state the calls above left. */
    public static boolean isBlendEnabled() { return blend; }

    /** Host plumbing. */
    public static boolean isDepthTestEnabled() { return depthTest; }

    /** Host plumbing: whether defaultBlendFunc() was called. */
    public static boolean isDefaultBlendFunc() { return defaultBlendFunc; }
}
