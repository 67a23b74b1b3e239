/*
 * Adds a glow pass to the hell blade. After the base model is drawn, the layer draws the same
 * baked model again with a translucent render type at full brightness. It does this only when the
 * stack being drawn is lit: the item reports it as active, or else the shared texture cache maps
 * it to the "on" or "startup" phase. The layer relies on its renderer already holding the stack it
 * is currently drawing.
 */
package net.dralalio.ProjectLegacy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.dralalio.ProjectLegacy.item.custom.HellBladeItem;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

/**
 * 恶魔战刃高光纹理渲染层实现
 * 继承AutoGlowingGeoLayer，仅在激活或 on/startup 状态时渲染高光
 */
public class HellBladeGlowLayer extends AutoGlowingGeoLayer<HellBladeItem> {

    public HellBladeGlowLayer(GeoItemRenderer<HellBladeItem> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, HellBladeItem animatable, BakedGeoModel bakedModel,
                      RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                      float partialTick, int packedLight, int packedOverlay) {
        
        // 获取当前正在渲染的ItemStack
        ItemStack stack = ((GeoItemRenderer<HellBladeItem>) getRenderer()).getCurrentItemStack();
        // With no current stack there is nothing to test, so no glow is drawn.
        if (stack == null) return;

        // 优先通过isWeaponActive判断，再用纹理缓存作为备用判断
        boolean isActivated = HellBladeItem.isWeaponActive(stack);
        
        // 当激活状态为false时，也检查纹理缓存 (on 和 startup 状态需要高光)
        if (!isActivated) {
            // Stacks missing from the cache count as "off", which fails both checks below and
            // skips the glow.
            String cachedPhase = HellBladeItem.TEXTURE_CACHE.getOrDefault(stack, "off");
            if (!cachedPhase.equals("on") && !cachedPhase.equals("startup")) {
                return;
            }
        }

        // 以半透明类型和全亮光照重新渲染模型
        RenderType smoothGlowType = RenderType.entityTranslucent(getTextureResource(animatable));
        // 0xF000F0 is packed full block and sky light, so the overlay ignores world lighting. The
        // colour -1 is opaque white, so the texture is not tinted.
        getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, 
                smoothGlowType, bufferSource.getBuffer(smoothGlowType), 
                partialTick, 0xF000F0, packedOverlay, -1);
    }
}
