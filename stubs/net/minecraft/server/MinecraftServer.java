// Stand-in for MinecraftServer (Minecraft 1.21.1).
package net.minecraft.server;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();
    private final PlayerList playerList = new PlayerList();

    /** Host plumbing: the real one takes the world storage, packs, proxy and services. */
    public MinecraftServer() {
    }

    public ServerLevel overworld() { return overworld; }

    public PlayerList getPlayerList() { return playerList; }

    /** One server tick: each connected player is ticked. */
    public void tickServer(BooleanSupplier hasTimeLeft) {
        for (ServerPlayer player : List.copyOf(playerList.getPlayers())) player.tick();
    }
}
