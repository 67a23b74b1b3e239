// Stand-in for Gui (Minecraft 1.21.1, NeoForge patched).
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Gui {
    public Gui(Minecraft minecraft) {
    }

    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        // Posts only Post and draws nothing; NeoForge's Gui also posts Pre and renders the HUD
        // layers.
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics, deltaTracker));
    }
}
