// Stand-in for PlayerRenderer (Minecraft 1.21.1, NeoForge patched).
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;

public class PlayerRenderer extends EntityRenderer<AbstractClientPlayer> {
    private static final ResourceLocation DEFAULT_SKIN = ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png");
    private static final String[] BIPED = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
    private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(new ModelPart(
            "head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg",
            "jacket", "left_sleeve", "right_sleeve", "left_pants", "right_pants"), false);
    private final HumanoidModel<AbstractClientPlayer> innerModel = new HumanoidModel<>(new ModelPart(BIPED));
    private final HumanoidModel<AbstractClientPlayer> outerModel = new HumanoidModel<>(new ModelPart(BIPED));

    /** Host plumbing: the real one takes an EntityRendererProvider.Context and the slim flag. */
    public PlayerRenderer() {
    }

    public PlayerModel<AbstractClientPlayer> getModel() {
        return model;
    }

    /**
     * Every player gets the wide default skin here, unlike the real renderer, which returns the
     * player's own skin texture.
     */
    public ResourceLocation getTextureLocation(AbstractClientPlayer entity) {
        return DEFAULT_SKIN;
    }

    /**
     * Draws body and armor directly, with no rotation, animation or other layers, unlike the real
     * renderer, which goes through LivingEntityRenderer.
     */
    @Override
    public void render(AbstractClientPlayer entity, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        setModelProperties(entity);
        if (NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(entity, this, partialTicks, poseStack, buffer, packedLight)).isCanceled()) return;
        poseStack.pushPose();
        model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity))),
                packedLight, OverlayTexture.NO_OVERLAY, -1);
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) {
            renderArmorPiece(poseStack, buffer, entity, slot, packedLight, slot == EquipmentSlot.LEGS ? innerModel : outerModel);
        }
        poseStack.popPose();
        NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Post(entity, this, partialTicks, poseStack, buffer, packedLight));
    }

    /**
     * Only part visibility is set here; the real method also sets crouching and arm poses.
     */
    private void setModelProperties(AbstractClientPlayer player) {
        Options options = Minecraft.getInstance().options;
        model.setAllVisible(!player.isSpectator());
        model.head.visible = true;
        model.hat.visible = options.isModelPartEnabled(PlayerModelPart.HAT);
        if (player.isSpectator()) return;
        model.jacket.visible = options.isModelPartEnabled(PlayerModelPart.JACKET);
        model.leftPants.visible = options.isModelPartEnabled(PlayerModelPart.LEFT_PANTS_LEG);
        model.rightPants.visible = options.isModelPartEnabled(PlayerModelPart.RIGHT_PANTS_LEG);
        model.leftSleeve.visible = options.isModelPartEnabled(PlayerModelPart.LEFT_SLEEVE);
        model.rightSleeve.visible = options.isModelPartEnabled(PlayerModelPart.RIGHT_SLEEVE);
    }

    /**
     * No dye colour, trim, glint or per-slot part visibility is applied here, unlike the real
     * armor layer.
     */
    private void renderArmorPiece(PoseStack poseStack, MultiBufferSource buffer, AbstractClientPlayer player,
                                  EquipmentSlot slot, int packedLight, HumanoidModel<AbstractClientPlayer> original) {
        ItemStack stack = player.getItemBySlot(slot);
        if (!(stack.getItem() instanceof ArmorItem armor) || armor.getEquipmentSlot() != slot) return;
        HumanoidModel<?> armorModel = IClientItemExtensions.of(stack).getHumanoidArmorModel(player, stack, slot, original);
        for (ArmorMaterial.Layer layer : armor.getMaterial().value().layers()) {
            RenderType type = RenderType.armorCutoutNoCull(layer.texture(slot == EquipmentSlot.LEGS));
            armorModel.renderToBuffer(poseStack, buffer.getBuffer(type), packedLight, OverlayTexture.NO_OVERLAY, -1);
        }
    }
}
