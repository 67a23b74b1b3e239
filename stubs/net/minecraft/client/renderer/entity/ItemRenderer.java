// Stand-in for ItemRenderer (Minecraft 1.21.1).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public class ItemRenderer {
    private static final ResourceLocation BLOCK_ATLAS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    private final ModelManager modelManager;
    private final Map<Item, GeoRenderProvider> geoProviders = new HashMap<>();
    private final List<BakedModel> renderedModels = new ArrayList<>();

    /** Host plumbing: the real one also takes textures, item colours and the BEWLR. */
    public ItemRenderer(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay,
                             PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
        if (stack.isEmpty()) return;
        BlockEntityWithoutLevelRenderer custom = stack.getItem() instanceof GeoItem geoItem
                ? geoProviders.computeIfAbsent(stack.getItem(), item -> providerOf(geoItem)).getGeoItemRenderer() : null;
        poseStack.pushPose();
        if (custom != null) {
            custom.renderByItem(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay);
        } else {
            BakedModel model = modelManager.getModel(ModelResourceLocation.inventory(BuiltInRegistries.ITEM.getKey(stack.getItem())));
            // The render type is always item_entity_translucent_cull on the block atlas, and no
            // display-context transform is applied; the real renderer picks the type from the
            // model and stack and applies that transform.
            renderModelLists(model, stack, packedLight, packedOverlay, poseStack,
                    bufferSource.getBuffer(RenderType.itemEntityTranslucentCull(BLOCK_ATLAS)));
        }
        poseStack.popPose();
    }

    private static GeoRenderProvider providerOf(GeoItem item) {
        GeoRenderProvider[] provider = {GeoRenderProvider.DEFAULT};
        item.createGeoRenderer(p -> provider[0] = p);
        return provider[0];
    }

    public void renderModelLists(BakedModel model, ItemStack stack, int packedLight, int packedOverlay,
                                 PoseStack poseStack, VertexConsumer buffer) {
        renderedModels.add(model);
        PoseStack.Pose pose = poseStack.last();
        // Writes one fixed white quad in place of the model's quads, which the real
        // renderModelLists draws with item tints.
        for (int i = 0; i < 4; i++) {
            buffer.addVertex(pose, i == 1 || i == 2 ? 1 : 0, i >= 2 ? 1 : 0, 0.5F).setColor(-1)
                    .setUv(i == 1 || i == 2 ? 1 : 0, i >= 2 ? 1 : 0).setOverlay(packedOverlay).setLight(packedLight).setNormal(0, 0, 1);
        }
    }

    /** Host plumbing: the baked models drawn through renderModelLists, in order. */
    public List<BakedModel> renderedModels() {
        return Collections.unmodifiableList(renderedModels);
    }
}
