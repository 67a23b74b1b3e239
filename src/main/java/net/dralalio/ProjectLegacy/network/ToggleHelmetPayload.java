/*
 * Handles an empty request that flips the state of whatever helmet the player wears. The handler
 * only acts for a server-side player. It checks the head-slot item against the two helmet classes
 * in turn and passes the stack to the matching class's static toggleHelmet. It then puts that same
 * stack back into the head slot. Any other head item leaves everything unchanged.
 */
package net.dralalio.ProjectLegacy.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.dralalio.ProjectLegacy.item.custom.RageHelmetItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyHelmetItem;

public record ToggleHelmetPayload() implements CustomPacketPayload {
    public static final Type<ToggleHelmetPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("projectlegacy", "toggle_helmet"));

    /**
     * The unit codec writes no bytes and decodes every packet to this one shared instance, since
     * the record has no fields.
     */
    public static final StreamCodec<FriendlyByteBuf, ToggleHelmetPayload> CODEC =
            StreamCodec.unit(new ToggleHelmetPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final ToggleHelmetPayload payload, final IPayloadContext context) {
        // enqueueWork runs the lambda on the main game thread, so the equipment is changed there
        // and not on the network thread.
        context.enqueueWork(() -> {
            Player player = context.player();
            if (player instanceof ServerPlayer serverPlayer) {
                ItemStack helmet = serverPlayer.getItemBySlot(EquipmentSlot.HEAD);
                // Stormfly is tested first, and only one toggle runs per packet. An empty slot or
                // any other item matches neither branch and does nothing.
                if (helmet.getItem() instanceof StormflyHelmetItem) {
                    StormflyHelmetItem.toggleHelmet(helmet);
                    // Notifica o cliente a mudar o visual do item
                    serverPlayer.setItemSlot(EquipmentSlot.HEAD, helmet);
                } else if (helmet.getItem() instanceof RageHelmetItem) {
                    RageHelmetItem.toggleHelmet(helmet);
                    serverPlayer.setItemSlot(EquipmentSlot.HEAD, helmet);
                }
            }
        });
    }
}
