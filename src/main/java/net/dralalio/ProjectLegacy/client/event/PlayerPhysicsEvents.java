/*
 * Runs once per tick for the local client player, after the player's own update, to drive a
 * wing-powered air brake and a helmet toggle key. The cooldownTicks and activeFlapTicks counters
 * are decremented first on every tick, so a value set during a tick is first reduced on the next
 * one. While gliding in one of the mod's wing chestplates, holding the brake key with no cooldown
 * turns part of the fall speed into forward speed plus a small lift. It then starts a 10-tick
 * active window and a 600-tick cooldown. Other client code reads this state through the public
 * field and getters.
 */
package net.dralalio.ProjectLegacy.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.dralalio.ProjectLegacy.item.custom.RageHelmetItem;
import net.dralalio.ProjectLegacy.item.custom.RageWingsItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyHelmetItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyWingsItem;
import net.dralalio.ProjectLegacy.network.ToggleHelmetPayload;

@EventBusSubscriber(modid = "projectlegacy")
public class PlayerPhysicsEvents {

    /**
     * Public and mutable so other client code can read it. It is set true when a brake fires and
     * cleared when the active window runs out, or on any tick without gliding in modded wings
     * while no window is running.
     */
    public static boolean isBraking = false;

    // --- Timers e Estados ---
    private static int cooldownTicks = 0;
    /**
     * Ticks left in the active window after a brake; isActiveFlap reports true while this is above
     * zero.
     */
    private static int activeFlapTicks = 0;

    // --- Configurações de Balanceamento ---
    static final int COOLDOWN_REGULAR = 600; 
    /**
     * Vertical speed, in blocks per tick, that the fall must be below before a brake can fire;
     * -0.6 qualifies, -0.4 does not.
     */
    private static final double VELOCIDADE_MINIMA_QUEDA = -0.5;

    // --- MÉTODOS PÚBLICOS ---
    public static boolean isActiveFlap() { return activeFlapTicks > 0; }
    public static int getActiveFlapTicks() { return activeFlapTicks; }
    public static int getCooldownTicks() { return cooldownTicks; }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        // The counters are static and shared, so without the local-player check every player
        // ticked on this client would decrement them.
        if (player.level().isClientSide() && player == Minecraft.getInstance().player) {

            // Atualiza Contadores
            if (cooldownTicks > 0) cooldownTicks--;
            if (activeFlapTicks > 0) {
                activeFlapTicks--;
                // A brake sets the window to 10, so isBraking stays true through the next ten
                // ticks and is cleared on the tenth.
                if (activeFlapTicks == 0) isBraking = false; // Desliga o estado de freio ao finalizar o impulso
            }

            // Checagem se o peitoral equipado é uma das asas do mod
            Item peitoral = player.getItemBySlot(EquipmentSlot.CHEST).getItem();
            // Only these two wing classes enable the brake; any other chest item, or an empty
            // slot, skips it.
            boolean usandoAsasModded = peitoral instanceof RageWingsItem || peitoral instanceof StormflyWingsItem;

            if (player.isFallFlying() && usandoAsasModded) {

                // ==========================================
                // LÓGICA DO FREIO AÉREO (BRAKING DIVE)
                // ==========================================
                if (ModKeyMappings.RAGE_BRAKE_KEY.isDown() && cooldownTicks == 0) {

                    Vec3 deltaMovement = player.getDeltaMovement();
                    // Pitch is in degrees and positive when looking down, so the check below needs
                    // the view more than 15 degrees below horizontal.
                    float pitch = player.getXRot();

                    // Verifica se a velocidade de queda (Y) já está abaixo do limite e se o jogador olha para baixo
                    if (deltaMovement.y < VELOCIDADE_MINIMA_QUEDA && pitch > 15.0f) {

                        // Power magnitude calculation
                        double velocidadeQueda = Math.abs(deltaMovement.y);
                        // Half of the fall speed is moved into horizontal speed; a fall of -1.0
                        // adds 0.5 along the facing direction.
                        double energiaTransferida = velocidadeQueda * 0.5;

                        // Obter direção de frente
                        Vec3 olhar = player.getLookAngle();
                        // Y is dropped before normalizing, so the push is horizontal with length 1
                        // however steeply the player looks down.
                        Vec3 direcaoFrente = new Vec3(olhar.x, 0, olhar.z).normalize();

                        // Atualizar velocidades
                        double novaX = deltaMovement.x + (direcaoFrente.x * energiaTransferida);
                        double novaZ = deltaMovement.z + (direcaoFrente.z * energiaTransferida);
                        // The fall is replaced outright by a fixed lift; for example (0.2, -1.0,
                        // 0.0) facing +X becomes (0.7, 0.28, 0.0).
                        double novaY = 0.28;

                        player.setDeltaMovement(novaX, novaY, novaZ);

                        activeFlapTicks = 10;
                        // At 20 ticks per second this is a 30-second wait between brakes.
                        cooldownTicks = COOLDOWN_REGULAR;
                        isBraking = true;
                    }
                }
            } else {
                // Leaving the glide does not end a running window early; the flag is only cleared
                // here once the window is over.
                if(activeFlapTicks == 0) {
                    isBraking = false;
                }
            }

            // ==========================================
            // LÓGICA DE ABRIR/FECHAR CAPACETE
            // ==========================================
            if (ModKeyMappings.HELMET_TOGGLE_KEY.consumeClick()) {
                ItemStack helmetStack = player.getItemBySlot(EquipmentSlot.HEAD);
                Item helmetItem = helmetStack.getItem();

                if (helmetItem instanceof RageHelmetItem || helmetItem instanceof StormflyHelmetItem) {
                    // The payload carries no fields; presses made without a matching helmet are
                    // consumed and dropped.
                    PacketDistributor.sendToServer(new ToggleHelmetPayload());
                }
            }
        }
    }
}
