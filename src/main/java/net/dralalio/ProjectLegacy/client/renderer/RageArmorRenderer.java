/*
 * Draws RageArmorItem armor through GeckoLib, using a RageArmorModel, and draws nothing while the
 * renderer has no current wearer.
 */
package net.dralalio.ProjectLegacy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.dralalio.ProjectLegacy.client.model.RageArmorModel;
import net.dralalio.ProjectLegacy.item.custom.RageArmorItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * Draws the rage armor pieces and wings worn on a player.
 */
public class RageArmorRenderer extends GeoArmorRenderer<RageArmorItem> {

    public RageArmorRenderer() {
        super(new RageArmorModel());
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int packedColor) {
        // currentEntity stays null until GeckoLib's render preparation sets a wearer, so without
        // one this returns before any vertex reaches the buffer.
        if (this.currentEntity == null) {
            return;
        }
        super.renderToBuffer(poseStack, buffer, packedLight, packedOverlay, packedColor);
    }
}
