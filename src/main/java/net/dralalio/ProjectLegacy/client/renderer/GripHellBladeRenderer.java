/*
 * Renders the grip item. Item frames and inventory slots (FIXED and GUI) show a separate
 * standalone baked model drawn with cutout transparency. Other contexts fall through to GeckoLib
 * using the model supplied at construction. The early return keeps the two paths apart, so the
 * animated model only appears in hands and in the world.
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
import net.dralalio.ProjectLegacy.client.model.GripHellBladeModel;
import net.dralalio.ProjectLegacy.item.custom.GripHellBladeItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * 握把渲染器
 */
public class GripHellBladeRenderer extends GeoItemRenderer<GripHellBladeItem> {

    public GripHellBladeRenderer() {
        // The GeckoLib model given here is used only outside the GUI and FIXED contexts.
        super(new GripHellBladeModel());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType,
                             PoseStack poseStack, MultiBufferSource bufferSource,
                             int packedLight, int packedOverlay) {
        // 对于GUI/FIXED渲染，使用独立的gui模型
        if (transformType == ItemDisplayContext.GUI || transformType == ItemDisplayContext.FIXED) {
            // The standalone location names the grip's gui model and is built fresh on every call.
            ModelResourceLocation guiModelLoc = ModelResourceLocation.standalone(
                ResourceLocation.fromNamespaceAndPath("projectlegacy", "item/grip_hell_blade_gui")
            );
            BakedModel guiModel = Minecraft.getInstance().getModelManager().getModel(guiModelLoc);
            
            // If the lookup gives null, the method skips drawing but still returns, so the
            // animated model is not shown in its place.
            if (guiModel != null) {
                // The matching pushPose and popPose keep the baked draw from altering the pose
                // seen by later renders.
                poseStack.pushPose();
                // The quads are sent to the cutout render type, so edges come out hard with no
                // partial alpha.
                Minecraft.getInstance().getItemRenderer().renderModelLists(
                    guiModel, stack, packedLight, packedOverlay,
                    poseStack, bufferSource.getBuffer(RenderType.cutout())
                );
                poseStack.popPose();
            }
            return;
        }
        
        // 对于其他渲染类型（第一人称、第三人称、地面渲染），使用GeckoLib直接渲染
        super.renderByItem(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
    }
}
