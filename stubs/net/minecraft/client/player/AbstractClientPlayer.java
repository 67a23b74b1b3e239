// Stand-in for AbstractClientPlayer (Minecraft 1.21.1).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    /** Host plumbing: the real one takes a GameProfile. */
    protected AbstractClientPlayer(ClientLevel level, String name) {
        super(level, name);
    }
}
