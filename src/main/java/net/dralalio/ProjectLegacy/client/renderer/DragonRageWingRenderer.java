/*
 * Draws the dragon rage wing item. GUI and FIXED contexts use a separate baked item model, looked
 * up on every call by a standalone location. All other contexts, such as hands and the ground, use
 * the animated GeckoLib model passed to the superclass. The two paths share nothing, and the GUI
 * path ends the method before GeckoLib sees the call.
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
import net.dralalio.ProjectLegacy.client.model.DragonRageWingModel;
import net.dralalio.ProjectLegacy.item.custom.DragonRageWingItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DragonRageWingRenderer extends GeoItemRenderer<DragonRageWingItem> {

    public DragonRageWingRenderer() {
        // The GeckoLib model passed here serves every context other than GUI and FIXED.
        super(new DragonRageWingModel());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType,
                             PoseStack poseStack, MultiBufferSource bufferSource,
                             int packedLight, int packedOverlay) {
        // 对于GUI/FIXED渲染，使用独立的gui模型
        if (transformType == ItemDisplayContext.GUI || transformType == ItemDisplayContext.FIXED) {
            // The location points at the wing's own gui model, which is kept apart from the
            // GeckoLib geometry.
            ModelResourceLocation guiModelLoc = ModelResourceLocation.standalone(
                ResourceLocation.fromNamespaceAndPath("projectlegacy", "item/dragon_rage_wing_gui")
            );
            BakedModel guiModel = Minecraft.getInstance().getModelManager().getModel(guiModelLoc);
            
            // A null lookup draws nothing and still returns, so GUI and FIXED never fall back to
            // the animated model.
            if (guiModel != null) {
                // The pose is pushed and popped around the draw so state changes made inside stay
                // local to it.
                poseStack.pushPose();
                // The baked quads are written to the cutout buffer, which gives hard-edged
                // transparency for the flat icon.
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
