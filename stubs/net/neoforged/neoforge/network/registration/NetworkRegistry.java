// Stand-in for NetworkRegistry (NeoForge 21.1).
package net.neoforged.neoforge.network.registration;

import java.util.*;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
    private static final Map<ResourceLocation, Registration<?>> PAYLOADS = new LinkedHashMap<>();

    static void register(Registration<?> registration) {
        // A repeated payload id silently replaces the earlier registration here, whereas NeoForge
        // throws on a duplicate id.
        PAYLOADS.put(registration.type().id(), registration);
    }

    public static Registration<?> getRegistration(ResourceLocation id) {
        Registration<?> registration = PAYLOADS.get(id);
        if (registration == null) throw new UnsupportedOperationException("Payload " + id + " is not registered");
        return registration;
    }

    public record Registration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, String version) {}
}
