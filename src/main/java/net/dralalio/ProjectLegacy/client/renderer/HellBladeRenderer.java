/*
 * Renders the hell blade with a texture picked per stack from the shared phase cache rather than
 * by the animation. It also adds a translucent glow layer for the lit phases. renderByItem
 * registers the stack with the item class, adds extra pose offsets for first-person hands and the
 * GUI, then calls GeckoLib, which reads getTextureLocation while drawing. The texture lookup and
 * the glow layer both key on the stack currently being rendered and the phase string cached for
 * it. The registered stack is cleared in a finally block.
 */
package net.dralalio.ProjectLegacy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.dralalio.ProjectLegacy.client.model.HellBladeModel;
import net.dralalio.ProjectLegacy.item.custom.HellBladeItem;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

/**
 * 恶魔战刃渲染器
 * 重写getTextureLocation确保动画只控制骨骼位置，纹理由渲染器层根据状态选择
 */
public class HellBladeRenderer extends GeoItemRenderer<HellBladeItem> {

    public HellBladeRenderer() {
        super(new HellBladeModel());
        
        // 添加transluscent类型的AutoGlowingGeoLayer，支持alpha透明度
        addRenderLayer(new AutoGlowingGeoLayer<HellBladeItem>(this) {
            @Override
            public void render(PoseStack poseStack, HellBladeItem animatable, BakedGeoModel bakedModel,
                              RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                              float partialTick, int packedLight, int packedOverlay) {
                
                ItemStack stack = HellBladeRenderer.this.getCurrentItemStack();
                // Without a current stack there is no phase to check, so nothing glows.
                if (stack == null) return;

                // 仅在 on 和 startup 状态进行高光渲染
                String cachedPhase = HellBladeItem.TEXTURE_CACHE.getOrDefault(stack, "off");
                // Any phase other than "on" or "startup" gets no glow, including "turn_off" and
                // uncached stacks, which default to "off".
                if (!cachedPhase.equals("on") && !cachedPhase.equals("startup")) {
                    return;
                }

                // 使用transluscent类型以支持alpha通道的半透明高光渲染
                RenderType smoothGlowType = RenderType.entityTranslucent(HellBladeRenderer.this.getTextureLocation(animatable));
                // The whole model is drawn again at packed light 0xF000F0 with white colour -1, so
                // the lit texture shows at full brightness over the base pass.
                getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, 
                        smoothGlowType, bufferSource.getBuffer(smoothGlowType), 
                        partialTick, 0xF000F0, packedOverlay, -1);
            }
        });
    }

    /**
     * 重写该方法确保动画只控制骨骼位置，纹理由渲染器层根据状态选择
     * 这样可以完全脱离动画系统，纹理渲染只受 TEXTURE_CACHE 控制
     */
    @Override
    public ResourceLocation getTextureLocation(HellBladeItem animatable) {
        // This is the stack GeckoLib is drawing at the moment, used as the cache key.
        ItemStack stack = getCurrentItemStack();
        
        // 直接通过渲染器层获取ItemStack，检查TEXTURE_CACHE
        if (stack != null) {
            // A stack with no cache entry is treated as "off".
            String cachedPhase = HellBladeItem.TEXTURE_CACHE.getOrDefault(stack, "off");
            
            // For example, a stack cached as "turn_off" gets hell_blade_turn_off.png, and any
            // unknown phase string gets the off texture.
            return switch (cachedPhase) {
                case "startup" -> ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/hell_blade_startup.png");
                case "on" -> ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/hell_blade_on.png");
                case "turn_off" -> ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/hell_blade_turn_off.png");
                default -> ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/hell_blade_off.png");
            };
        }
        
        // 默认返回 off 纹理
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/hell_blade_off.png");
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType,
                             PoseStack poseStack, MultiBufferSource bufferSource,
                             int packedLight, int packedOverlay) {
        // 设置当前正在渲染的ItemStack，供纹理选择使用
        HellBladeItem.setCurrentRenderingStack(stack);
        
        try {
            // This pairs with the popPose below so the extra offsets apply only to this draw.
            poseStack.pushPose();
            
            // 根据显示位置调整位置、角度和大小
            if (transformType == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND 
                || transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {
                // 第一人称
                poseStack.translate(0, -0.0, -0.25);
                
                // In first person the blade moves 0.25 back along Z. It is then turned 15° about
                // X, 15° about Y and -5° about Z, in that order, before GeckoLib's own transforms.
                poseStack.mulPose(Axis.XP.rotationDegrees(15));
                poseStack.mulPose(Axis.YP.rotationDegrees(15)); 
                poseStack.mulPose(Axis.ZP.rotationDegrees(-5));
                
                // A unit scale leaves the size unchanged.
                poseStack.scale(1.0f, 1.0f, 1.0f);
                
            } else if (transformType == ItemDisplayContext.GUI) {
                // 物品栏也可以调整
                poseStack.translate(0, -0.5, 0);
                // In the GUI the model is lowered by 0.5 and turned -5° about Y. Third person,
                // ground and frame contexts get no extra transform.
                poseStack.mulPose(Axis.YP.rotationDegrees(-5));
                poseStack.scale(1.0f, 1.0f, 1.0f);
            }
            // 其他视角使用默认渲染
            
            // 调用父类渲染(内部会调用getModel和getTextureLocation)
            super.renderByItem(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
            
            poseStack.popPose();
        } finally {
            // 清除当前渲染的ItemStack
            HellBladeItem.clearCurrentRenderingStack();
        }
    }
}
