package net.dralalio.ProjectLegacy.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.dralalio.ProjectLegacy.ProjectLegacy;
import net.dralalio.ProjectLegacy.item.custom.RageWingsItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyWingsItem;

/**
 * This adjusts camera angles every time they are computed, but only while fall-flying with
 * RageWingsItem or StormflyWingsItem in the chest slot.
 */
@EventBusSubscriber(modid = ProjectLegacy.MOD_ID, value = Dist.CLIENT)
public class PlayerCameraEvents {

    /**
     * tickCount is an integer, so the sway phase changes once per tick. At 0.5 rad per tick, one
     * full sway takes about 12.6 ticks.
     */
    private static final float VELOCIDADE_BALANCO_VENTO = 0.5f;
    private static final float INTENSIDADE_BALANCO_VENTO = 0.3f;

    private static final float TREMOR_PITCH = 0.12f;
    private static final float TREMOR_YAW = 0.12f;
    private static final float TREMOR_ROLL = 0.15f;

    private static final float VELOCIDADE_VIBRACAO_FLAP = 1.2f;

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Minecraft mc = Minecraft.getInstance();
        Player player = mc.player;

        if (player == null || !player.isFallFlying()) return;

        Item peitoral = player.getItemBySlot(EquipmentSlot.CHEST).getItem();
        boolean usandoAsasModded = peitoral instanceof RageWingsItem || peitoral instanceof StormflyWingsItem;

        if (usandoAsasModded) {

            // --- 1. BALANÇO "DEADZONE" ---
            Vec3 deltaMovement = player.getDeltaMovement();

            // Verifica especificamente a velocidade vertical (deltaY).
            // Se estiver descendo mais que 0.5 blocos por tick, ativa o balanço.
            if (deltaMovement.y < -0.5) {
                // Pega a velocidade absoluta para o efeito não inverter quando virar o corpo
                double intensidadeMergulho = Math.abs(deltaMovement.y);

                // Cria a ondulação (usa o tickCount que sempre atualiza, evitando pausas)
                float ventoOndulacao = (float) (Math.sin(player.tickCount * VELOCIDADE_BALANCO_VENTO) * intensidadeMergulho * INTENSIDADE_BALANCO_VENTO);

                // Inclina a câmera lateralmente
                event.setRoll(event.getRoll() + ventoOndulacao);
            }

            // --- 2. TREMOR AO BATER AS ASAS ---
            if (PlayerPhysicsEvents.isActiveFlap()) {
                // The divisor of 10 assumes flap ticks start at 10, so 5 ticks left halves the
                // shake. A larger starting value would push the shake past the tuned maximum.
                int ticksRestantes = PlayerPhysicsEvents.getActiveFlapTicks();

                // Deixa o tremor bem forte no início (10) e suaviza até o fim (0)
                float fatorSuavizacao = ticksRestantes / 10.0f;

                // At 1.2 rad per tick, the phase jumps by about 69 degrees each tick, which makes
                // the shake read as jitter rather than a smooth wave.
                float oscilacaoBase = (float) Math.sin(player.tickCount * VELOCIDADE_VIBRACAO_FLAP);
                float oscilacaoCos = (float) Math.cos(player.tickCount * VELOCIDADE_VIBRACAO_FLAP);

                // O tremor é somado aos ângulos atuais da câmera
                float finalPitch = event.getPitch() + (oscilacaoBase * TREMOR_PITCH * fatorSuavizacao);
                // Yaw uses cosine, a quarter period out of step with pitch and roll, so the view
                // traces a small loop instead of a line.
                float finalYaw = event.getYaw() + (oscilacaoCos * TREMOR_YAW * fatorSuavizacao);
                float finalRoll = event.getRoll() + (oscilacaoBase * TREMOR_ROLL * fatorSuavizacao);

                event.setPitch(finalPitch);
                event.setYaw(finalYaw);
                event.setRoll(finalRoll);
            }
        }
    }
}
