// Stand-in for PlayerList (Minecraft 1.21.1).
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final Map<UUID, ServerPlayer> playersByUUID = new LinkedHashMap<>();

    /** Host plumbing: the real one is abstract and takes the server, registries, player storage and a player limit. */
    public PlayerList() {
    }

    /** Host plumbing: the real one also takes the connection and its cookie. Joins the player, then posts the login event. */
    public void placeNewPlayer(ServerPlayer player) {
        if (playersByUUID.putIfAbsent(player.getUUID(), player) != null) throw new IllegalStateException("Player " + player.getUUID() + " is already connected");
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Disconnects the player: posts the logout event, then drops the player. */
    public void remove(ServerPlayer player) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        playersByUUID.remove(player.getUUID());
    }

    public ServerPlayer getPlayer(UUID uuid) { return playersByUUID.get(uuid); }

    public List<ServerPlayer> getPlayers() { return List.copyOf(playersByUUID.values()); }
}
