package net.dralalio.ProjectLegacy.client.event;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.dralalio.ProjectLegacy.ProjectLegacy;
import net.dralalio.ProjectLegacy.item.custom.RageWingsItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyWingsItem;

/**
 * When the chest slot holds RageWingsItem or StormflyWingsItem, this draws a 22x22 skill slot near
 * the right edge with a shadow showing the flight cooldown.
 */
@EventBusSubscriber(modid = ProjectLegacy.MOD_ID, value = Dist.CLIENT)
public class FlightCooldownOverlay {

    // Texturas do fundo da skill e do ícone da asa
    private static final ResourceLocation WIDGETS_TEXTURE = ResourceLocation.fromNamespaceAndPath(ProjectLegacy.MOD_ID, "textures/item/widgets.png");
    private static final ResourceLocation SKILL_ICON = ResourceLocation.fromNamespaceAndPath(ProjectLegacy.MOD_ID, "textures/item/wing_widgets.png");

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();

        // The overlay hides along with the rest of the HUD when F1 is toggled.
        if (mc.options.hideGui) return;

        Player player = mc.player;
        // mc.player is null until a world is joined. Spectators get no overlay.
        if (player == null || player.isSpectator()) return;

        // Verifica se o player está usando uma das asas
        Item peitoral = player.getItemBySlot(EquipmentSlot.CHEST).getItem();
        boolean usandoAsasModded = peitoral instanceof RageWingsItem || peitoral instanceof StormflyWingsItem;

        if (!usandoAsasModded) return;

        GuiGraphics graphics = event.getGuiGraphics();

        // --- COORDENADAS X=30 e Y=50 ---
        int x = graphics.guiWidth() - 30;
        // For example, on a 427x240 GUI the slot's top-left corner is at x=397, y=70.
        int y = (graphics.guiHeight() / 2) - 50;

        // Ativa as configurações de transparência do PNG
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // 1. Desenha a "Base" da skill vazia (Fundo 22x22 do widgets.png)
        // blit(imagem, x, y, u, v, largura, altura, texW, texH)
        graphics.blit(WIDGETS_TEXTURE, x, y, 0.0F, 0.0F, 22, 22, 22, 22);

        // 2. Desenha o "Ícone" (Asa 16x16 do wing_widgets.png)
        // Ajustamos + 3 em X e Y para centralizar o ícone de 16x16 dentro do fundo de 22x22
        int ajusteX = 3;
        int ajusteY = 3;

        // Obs: Se o seu wing_widgets.png for maior que 16x16 (ex: 32x32), troque os últimos números por (0,0, 16,16, 32,32)
        graphics.blit(SKILL_ICON, x + ajusteX, y + ajusteY, 0.0F, 0.0F, 16, 16, 16, 16);

        // 3. Desenha o preenchimento do Cooldown (Efeito sombra que sobe)
        int cooldownTicks = PlayerPhysicsEvents.getCooldownTicks();
        if (cooldownTicks > 0) {
            // A cooldown above 600 ticks would give a progress above 1 and a shadow taller than
            // the 16 px icon.
            float maxCooldown = PlayerPhysicsEvents.COOLDOWN_REGULAR;
            // For example, 300 ticks left gives a progress of 0.5, which shades the bottom 8 px of
            // the icon.
            float progresso = cooldownTicks / maxCooldown;

            // Altura em pixels da área que será escurecida (máximo 16px de altura)
            int alturaProgresso = (int) (progresso * 16.0f);

            // Calcula a posição Y onde a sombra preta vai começar
            int yProgresso = y + ajusteY + (16 - alturaProgresso);

            // Desativa a profundidade temporariamente para a sombra pintar por cima do ícone
            RenderSystem.disableDepthTest();

            // Desenha o retângulo preto semi-transparente (0x90000000, preto com alpha de cerca de 56%)
            graphics.fill(x + ajusteX, yProgresso, x + ajusteX + 16, y + ajusteY + 16, 0x90000000);

            // Reativa a profundidade para o resto da GUI do Minecraft não quebrar
            RenderSystem.enableDepthTest();
        }
    }
}
