/*
 * Draws the rage helmet on its wearer through GeckoLib's armor renderer. The draw is skipped
 * whenever no current entity is set, so the model is only emitted while a wearer is being
 * rendered.
 */
package net.dralalio.ProjectLegacy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.dralalio.ProjectLegacy.client.model.RageHelmetModel;
import net.dralalio.ProjectLegacy.item.custom.RageHelmetItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * 怒灵头盔渲染器 - 盔甲渲染
 * 使用 GeoArmorRenderer 来渲染玩家头部盔甲
 */
public class RageHelmetRenderer extends GeoArmorRenderer<RageHelmetItem> {

    public RageHelmetRenderer() {
        super(new RageHelmetModel());
    }
    
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int packedColor) {
        // 没有当前实体时不渲染
        if (this.currentEntity == null) {
            // With no wearer there is no pose to follow, so nothing is emitted.
            return;
        }
        
        super.renderToBuffer(poseStack, buffer, packedLight, packedOverlay, packedColor);
    }
}
