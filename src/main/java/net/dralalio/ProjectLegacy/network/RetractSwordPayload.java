package net.dralalio.ProjectLegacy.network;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.dralalio.ProjectLegacy.item.custom.HellBladeItem;

/**
 * Carries no fields: the client only signals the press, and the server reads the held sword
 * itself.
 */
public record RetractSwordPayload() implements CustomPacketPayload {
    public static final Type<RetractSwordPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("projectlegacy", "retract_sword"));

    /**
     * The unit codec writes no bytes and always decodes to this one instance.
     */
    public static final StreamCodec<FriendlyByteBuf, RetractSwordPayload> STREAM_CODEC =
            StreamCodec.unit(new RetractSwordPayload());

    @Override
    public Type<RetractSwordPayload> type() {
        return TYPE;
    }

    public static void handle(final RetractSwordPayload payload, final IPayloadContext context) {
        // Runs on the main server thread, where the held item and its data can be changed.
        context.enqueueWork(() -> {
            Player player = context.player();

            // Only a server player passes, so the toggle never runs on the client side.
            if (player instanceof ServerPlayer serverPlayer) {
                // Pegamos o item que o jogador está segurando na mão principal
                ItemStack stack = serverPlayer.getMainHandItem();

                // Verifica se o item é a nossa espada
                if (stack.getItem() instanceof HellBladeItem) {

                    // --- LÓGICA DE RECOLHER ---
                    CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
                    // The copy is edited apart from the stack and counts only once it is set back
                    // below.
                    CompoundTag tag = customData.copyTag();

                    // Pega se ela está recolhida; se não tiver a tag ainda, assume que está solta (false)
                    boolean isRetracted = tag.getBoolean("Retracted");

                    // Inverte o estado: solta -> recolhida / recolhida -> solta
                    isRetracted = !isRetracted;
                    tag.putBoolean("Retracted", isRetracted);

                    // Ao recolher, a espada também é desativada
                    if (isRetracted) {
                        // Activated is cleared only on retract; releasing the blade leaves it as
                        // it was.
                        tag.putBoolean("Activated", false);
                    }

                    // Salva as mudanças de volta na espada
                    stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));

                    // Logs para debug
                    System.out.println("========================================");
                    System.out.println("Jogador: " + serverPlayer.getName().getString());
                    System.out.println("UUID da espada: " + HellBladeItem.getStackUUID(stack));
                    System.out.println("ItemStack: " + System.identityHashCode(stack));
                    System.out.println("Retracted: " + isRetracted);
                    System.out.println("Activated: " + tag.getBoolean("Activated"));
                    System.out.println("========================================");

                } else {
                    System.out.println("⚠️ [SERVIDOR] O jogador não está segurando a HellBlade na mão principal!");
                }
            }
        });
    }
}
