/*
 * Renders this item with one of two models, depending on where it is shown. Inventory slots and
 * item frames (the GUI and FIXED contexts) draw a separate baked model named by a standalone
 * location. Every other context goes to the GeckoLib model given in the constructor. The GUI path
 * never calls the superclass, so animation plays no part in the icon.
 */
package net.dralalio.ProjectLegacy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.dralalio.ProjectLegacy.client.model.BladeHellBladeModel;
import net.dralalio.ProjectLegacy.item.custom.BladeHellBladeItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * 破界恶刃渲染器
 */
public class BladeHellBladeRenderer extends GeoItemRenderer<BladeHellBladeItem> {

    public BladeHellBladeRenderer() {
        // This model supplies geometry, texture and animation for all contexts other than GUI and
        // FIXED.
        super(new BladeHellBladeModel());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType,
                             PoseStack poseStack, MultiBufferSource bufferSource,
                             int packedLight, int packedOverlay) {
        // GUI/FIXED：使用独立 gui 模型
        if (transformType == ItemDisplayContext.GUI || transformType == ItemDisplayContext.FIXED) {
            // The location is rebuilt on every call and names the blade's separate gui model file.
            ModelResourceLocation guiModelLoc = ModelResourceLocation.standalone(
                ResourceLocation.fromNamespaceAndPath("projectlegacy", "item/blade_hell_blade_gui")
            );
            BakedModel guiModel = Minecraft.getInstance().getModelManager().getModel(guiModelLoc);
            
            // If the lookup yields null, nothing is drawn, but the method still returns, so the
            // GeckoLib model is never used as a fallback here.
            if (guiModel != null) {
                // The push and pop pair keeps any transform made while drawing the baked quads
                // from leaking into later renders.
                poseStack.pushPose();
                // The quads go straight into the cutout buffer, so the icon's transparency is
                // all-or-nothing per pixel rather than blended.
                Minecraft.getInstance().getItemRenderer().renderModelLists(
                    guiModel, stack, packedLight, packedOverlay,
                    poseStack, bufferSource.getBuffer(RenderType.cutout())
                );
                poseStack.popPose();
            }
            return;
        }

        // 第三人称/第一人称/地面等：走 GeckoLib 正常渲染
        super.renderByItem(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
    }
}
