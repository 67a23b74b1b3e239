// Stand-in for GuiGraphics (Minecraft 1.21.1).
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final int guiWidth;
    private final int guiHeight;
    /** Host plumbing: every blit, in order. */
    public final List<Blit> blits = new ArrayList<>();
    /** Host plumbing: every fill, in order. */
    public final List<Fill> fills = new ArrayList<>();

    /** Host plumbing: the real one takes the client and its buffer source. */
    public GuiGraphics(int guiWidth, int guiHeight) {
        this.guiWidth = guiWidth;
        this.guiHeight = guiHeight;
    }

    public int guiWidth() { return guiWidth; }

    public int guiHeight() { return guiHeight; }

    public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height,
                     int textureWidth, int textureHeight) {
        blits.add(new Blit(atlasLocation, x, y, uOffset, vOffset, width, height, textureWidth, textureHeight));
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        fills.add(new Fill(minX, minY, maxX, maxY, color));
    }

    /** Host plumbing: one remembered blit. */
    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    /** Host plumbing: one remembered fill. */
    public record Fill(int minX, int minY, int maxX, int maxY, int color) {
    }
}
