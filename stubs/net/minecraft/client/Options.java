// Stand-in for Options (Minecraft 1.21.1).
package net.minecraft.client;

import java.util.*;
import net.minecraft.world.entity.player.PlayerModelPart;

public class Options {
    public boolean hideGui;
    public KeyMapping[] keyMappings = new KeyMapping[0];
    private final Set<PlayerModelPart> modelParts = EnumSet.allOf(PlayerModelPart.class);

    /** Host plumbing: the real one reads options.txt. */
    public Options() {
    }

    public boolean isModelPartEnabled(PlayerModelPart part) {
        return modelParts.contains(part);
    }

    public void toggleModelPart(PlayerModelPart part, boolean enable) {
        if (enable) modelParts.add(part);
        else modelParts.remove(part);
    }
}
