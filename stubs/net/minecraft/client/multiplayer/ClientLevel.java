// Stand-in for ClientLevel (Minecraft 1.21.1).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /** Host plumbing: the real one takes the connection and level data. */
    public ClientLevel() {
        super(true);
    }
}
