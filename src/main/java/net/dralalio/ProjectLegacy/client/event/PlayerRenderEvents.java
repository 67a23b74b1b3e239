package net.dralalio.ProjectLegacy.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import net.dralalio.ProjectLegacy.item.custom.RageHelmetItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyHelmetItem;

/**
 * The player-model visuals. Registered by class on the game bus, so only its static methods
 * subscribe.
 */
public class PlayerRenderEvents {

    // Indica se as camadas da skin foram alteradas no Pre, para serem restauradas no Post
    private static boolean alterouCamadas = false;

    // ==========================================
    // LÓGICA DE RENDERIZAÇÃO DO MODELO (CAMADAS DA SKIN)
    // ==========================================
    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        // Runs for every rendered player, not only the local one.
        if (event.getEntity() instanceof AbstractClientPlayer player) {

            ItemStack helmetStack = player.getItemBySlot(EquipmentSlot.HEAD);
            Item helmetItem = helmetStack.getItem();

            boolean estaUsandoOCapacete = helmetItem instanceof RageHelmetItem || helmetItem instanceof StormflyHelmetItem;

            if (estaUsandoOCapacete) {
                // The renderer's model is shared, so parts hidden here stay hidden for later
                // players unless Post restores them.
                PlayerModel<AbstractClientPlayer> model = event.getRenderer().getModel();

                // Esconde as camadas de camisa/manga/perna enquanto o capacete estiver equipado
                model.jacket.visible = false;
                model.leftSleeve.visible = false;
                model.rightSleeve.visible = false;
                model.leftPants.visible = false;
                model.rightPants.visible = false;

                boolean capaceteEstaAberto = false;
                if (helmetItem instanceof RageHelmetItem) {
                    capaceteEstaAberto = RageHelmetItem.isHelmetOpen(helmetStack);
                } else if (helmetItem instanceof StormflyHelmetItem) {
                    capaceteEstaAberto = StormflyHelmetItem.isHelmetOpen(helmetStack);
                }

                // Com o capacete aberto, a camada do chapéu segue a opção de skin do Minecraft; fechado, fica oculta
                if (capaceteEstaAberto) {
                    model.hat.visible = Minecraft.getInstance().options.isModelPartEnabled(PlayerModelPart.HAT);
                } else {
                    model.hat.visible = false;
                }

                // Tells Post that layers were changed and need restoring.
                alterouCamadas = true;
            }
        }
    }

    @SubscribeEvent
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
        // Restores from the local client's skin options, whatever that player's own skin settings
        // are.
        if (alterouCamadas) {
            PlayerModel<AbstractClientPlayer> model = event.getRenderer().getModel();

            // Restaura a visibilidade das camadas conforme as opções de skin do Minecraft
            Minecraft mc = Minecraft.getInstance();
            model.hat.visible = mc.options.isModelPartEnabled(PlayerModelPart.HAT);
            model.jacket.visible = mc.options.isModelPartEnabled(PlayerModelPart.JACKET);
            model.leftSleeve.visible = mc.options.isModelPartEnabled(PlayerModelPart.LEFT_SLEEVE);
            model.rightSleeve.visible = mc.options.isModelPartEnabled(PlayerModelPart.RIGHT_SLEEVE);
            model.leftPants.visible = mc.options.isModelPartEnabled(PlayerModelPart.LEFT_PANTS_LEG);
            model.rightPants.visible = mc.options.isModelPartEnabled(PlayerModelPart.RIGHT_PANTS_LEG);

            alterouCamadas = false;
        }
    }
}
