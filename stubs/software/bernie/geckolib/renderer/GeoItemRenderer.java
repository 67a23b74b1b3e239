// Stand-in for GeoItemRenderer (GeckoLib 4).
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoItemRenderer<T extends Item & GeoItem> extends BlockEntityWithoutLevelRenderer implements GeoRenderer<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;
    protected ItemStack currentItemStack;
    protected T animatable;

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    /** The stack being rendered; null outside renderByItem. */
    public ItemStack getCurrentItemStack() { return currentItemStack; }

    @Override
    public List<GeoRenderLayer<T>> getRenderLayers() { return Collections.unmodifiableList(renderLayers); }

    public GeoItemRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        renderLayers.add(renderLayer);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource bufferSource,
                             int packedLight, int packedOverlay) {
        // Unlike GeckoLib, transformType and packedOverlay are ignored, so there is no GUI path,
        // and the instance id is the item's hash, not the stack's id.
        this.animatable = (T) stack.getItem();
        this.currentItemStack = stack;
        try {
            animatable.getAnimatableInstanceCache().getManagerForId(getInstanceId(animatable)).setData(DataTickets.ITEMSTACK, stack);
            defaultRender(poseStack, animatable, bufferSource, null, null, 0, 0, packedLight);
        } finally {
            this.currentItemStack = null;
        }
    }
}
