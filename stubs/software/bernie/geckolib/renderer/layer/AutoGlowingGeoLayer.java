// Stand-in for AutoGlowingGeoLayer (GeckoLib 4).
package software.bernie.geckolib.renderer.layer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

public class AutoGlowingGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    public AutoGlowingGeoLayer(GeoRenderer<T> renderer) {
        super(renderer);
    }

    protected RenderType getRenderType(T animatable, MultiBufferSource bufferSource) {
        ResourceLocation texture = getTextureResource(animatable);
        String path = texture.getPath().endsWith(".png") ? texture.getPath().substring(0, texture.getPath().length() - 4) : texture.getPath();
        return RenderType.eyes(ResourceLocation.fromNamespaceAndPath(texture.getNamespace(), path + "_glowmask.png"));
    }

    @Override
    public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource,
                       VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        RenderType glowType = getRenderType(animatable, bufferSource);
        getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, glowType, bufferSource.getBuffer(glowType),
                partialTick, 0xF00000, packedOverlay, -1);
    }
}
