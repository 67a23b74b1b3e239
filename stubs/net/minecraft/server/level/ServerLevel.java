// Stand-in for ServerLevel (Minecraft 1.21.1).
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** Host plumbing: the real one takes the server, executor, storage, level data, dimension and more. */
    public ServerLevel() {
        super(false);
    }
}
