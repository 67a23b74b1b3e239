// Stand-in for Minecraft (Minecraft 1.21.1).
package net.minecraft.client;

import java.nio.file.Path;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    public final Gui gui = new Gui(this);
    public final GameRenderer gameRenderer = new GameRenderer();
    public LocalPlayer player;
    public ClientLevel level;
    private final User user;
    private final ModelManager modelManager = new ModelManager();
    private final ItemRenderer itemRenderer = new ItemRenderer(modelManager);
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private MinecraftServer singleplayerServer;

    /** Host plumbing: the real one takes a GameConfig; this one becomes the instance. */
    public Minecraft(User user, Path gameDir) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() { return user; }

    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }

    public ModelManager getModelManager() { return modelManager; }

    public ItemRenderer getItemRenderer() { return itemRenderer; }

    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

    public RenderBuffers renderBuffers() { return renderBuffers; }

    /** Host plumbing: starts the integrated server (posting ServerStartingEvent) and joins it as the user; both players share a UUID. */
    public void doWorldLoad() {
        singleplayerServer = new MinecraftServer();
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(singleplayerServer));
        ServerPlayer serverPlayer = new ServerPlayer(singleplayerServer.overworld(), user.getName());
        level = new ClientLevel();
        player = new LocalPlayer(level, user.getName());
        singleplayerServer.getPlayerList().placeNewPlayer(serverPlayer);
    }

    /** Host plumbing: one client tick: the local player ticks, then ClientTickEvent.Post is posted. */
    public void tick() {
        if (player != null) player.tick();
        // Only Post is posted here; NeoForge's client tick also posts ClientTickEvent.Pre first,
        // so Pre listeners never run in this stub.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
