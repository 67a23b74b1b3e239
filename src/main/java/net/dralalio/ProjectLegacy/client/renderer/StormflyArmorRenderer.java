/*
 * Renders the stormfly armor on its wearer with GeckoLib. On every preRender it also stores the
 * model's two arm bones in static fields so other code can reach them. Because the fields are
 * static, they hold the bones from whichever instance ran preRender last, and they stay null until
 * the first pass. Drawing is skipped when no current entity is set.
 */
package net.dralalio.ProjectLegacy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.dralalio.ProjectLegacy.client.model.StormflyArmorModel;
import net.dralalio.ProjectLegacy.item.custom.StormflyArmorItem;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * 雷鹰甲渲染器
 * 使用 GeoArmorRenderer 来渲染玩家装备在身上的盔甲
 * 保留双臂骨骼引用
 */
public class StormflyArmorRenderer extends GeoArmorRenderer<StormflyArmorItem> {
    
    /**
     * This is set in preRender from the bipedLeftArm bone and is null if the model has no bone by
     * that name.
     */
    public static GeoBone armorLeftArm;
    /**
     * This is set in preRender from the bipedRightArm bone and holds null when that bone is
     * absent.
     */
    public static GeoBone armorRightArm;
    
    public StormflyArmorRenderer() {
        super(new StormflyArmorModel());
    }

    @Override
    public void preRender(PoseStack poseStack, StormflyArmorItem animatable, BakedGeoModel model, 
                         MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, 
                         float partialTick, int packedLight, int packedOverlay, int renderColor) {
        // The superclass setup runs first, and only then are the bones read.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, 
                       partialTick, packedLight, packedOverlay, renderColor);
        
        // 保留双臂骨骼引用
        armorRightArm = this.getGeoModel().getBone("bipedRightArm").orElse(null);
        armorLeftArm = this.getGeoModel().getBone("bipedLeftArm").orElse(null);
    }
    
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int packedColor) {
        // 没有当前实体时不渲染
        if (this.currentEntity == null) {
            // Nothing is drawn without a wearer.
            return;
        }
        
        super.renderToBuffer(poseStack, buffer, packedLight, packedOverlay, packedColor);
    }
}
