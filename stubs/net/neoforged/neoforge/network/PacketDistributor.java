// Stand-in for PacketDistributor (NeoForge 21.1).
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
    private PacketDistributor() {}

    /**
     * Unlike NeoForge, which sends over the connection, this handles each payload at once for the
     * singleplayer server's player, and queued work runs inline.
     */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        Minecraft mc = Minecraft.getInstance();
        ServerPlayer sender = mc.getSingleplayerServer().getPlayerList().getPlayer(mc.player.getUUID());
        IPayloadContext context = new IPayloadContext() {
            @Override
            public Player player() { return sender; }

            @Override
            public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
        };
        deliver(payload, context);
        for (CustomPacketPayload p : payloads) deliver(p, context);
    }

    private static <T extends CustomPacketPayload> void deliver(T payload, IPayloadContext context) {
        @SuppressWarnings("unchecked")
        NetworkRegistry.Registration<T> reg = (NetworkRegistry.Registration<T>) NetworkRegistry.getRegistration(payload.type().id());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        @SuppressWarnings("unchecked")
        StreamCodec<RegistryFriendlyByteBuf, T> codec = (StreamCodec<RegistryFriendlyByteBuf, T>) reg.codec();
        codec.encode(buf, payload);
        reg.handler().handle(codec.decode(buf), context);
    }
}
