/*
 * Draws the stormfly helmet on a wearer through GeckoLib's armor renderer. No superclass render
 * happens while no current entity is set, so the helmet only appears as part of an entity's
 * render.
 */
package net.dralalio.ProjectLegacy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.dralalio.ProjectLegacy.client.model.StormflyHelmetModel;
import net.dralalio.ProjectLegacy.item.custom.StormflyHelmetItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * 雷鹰甲盔渲染器
 * 使用 GeoArmorRenderer 来渲染玩家头部盔甲
 */
public class StormflyHelmetRenderer extends GeoArmorRenderer<StormflyHelmetItem> {

    public StormflyHelmetRenderer() {
        super(new StormflyHelmetModel());
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int packedColor) {
        // A null current entity means the renderer is not drawing for any wearer, so the call
        // returns without drawing.
        if (this.currentEntity == null) {
            return;
        }
        super.renderToBuffer(poseStack, buffer, packedLight, packedOverlay, packedColor);
    }
}
