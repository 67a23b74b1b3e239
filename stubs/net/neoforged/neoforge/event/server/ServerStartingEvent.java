// Stand-in for ServerStartingEvent (NeoForge 21.1).
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

public class ServerStartingEvent extends Event {
    /**
     * The server is dropped, unlike NeoForge's getServer.
     */
    public ServerStartingEvent(MinecraftServer server) {}
}
