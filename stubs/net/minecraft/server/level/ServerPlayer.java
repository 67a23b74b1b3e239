// Stand-in for ServerPlayer (Minecraft 1.21.1).
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import org.slf4j.LoggerFactory;

public class ServerPlayer extends Player {
    /** Host plumbing: the messages this player was sent; the local client logs them as chat. */
    public final List<Component> receivedMessages = new ArrayList<>();

    /** Host plumbing: the real one takes the server, level, GameProfile and client information. */
    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    @Override
    public void sendSystemMessage(Component component) {
        receivedMessages.add(component);
        LoggerFactory.getLogger("Chat").info("[CHAT] {}", component.getString());
    }
}
