// Stand-in for LocalPlayer (Minecraft 1.21.1).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
    /** Host plumbing: the real one takes the client, connection, stats and recipe book. */
    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }
}
