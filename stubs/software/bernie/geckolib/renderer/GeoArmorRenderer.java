// Stand-in for GeoArmorRenderer (GeckoLib 4).
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected T animatable;
    protected Entity currentEntity;
    protected ItemStack currentStack;
    protected EquipmentSlot currentSlot;

    @SuppressWarnings("unchecked")
    public GeoArmorRenderer(GeoModel<T> model) {
        super(new ModelPart("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"));
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    public List<GeoRenderLayer<T>> getRenderLayers() { return List.of(); }

    /** Keeps what the next renderToBuffer draws; a call missing any of them leaves the renderer as it was. */
    @SuppressWarnings("unchecked")
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        if (entity == null || slot == null || baseModel == null) return;
        this.currentEntity = entity;
        this.currentStack = stack;
        this.animatable = (T) stack.getItem();
        this.currentSlot = slot;
    }

    /** Draws into the client's buffer source with this renderer's own render type, as GeckoLib does; the given buffer is not used. */
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int colour) {
        if (animatable == null) return;
        // Instance id here is the item's hash, so all stacks of one armor item share one manager;
        // GeckoLib keys armor by the stack's id.
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(getInstanceId(animatable));
        manager.setData(DataTickets.ENTITY, currentEntity);
        manager.setData(DataTickets.ITEMSTACK, currentStack);
        manager.setData(DataTickets.EQUIPMENT_SLOT, currentSlot);
        // Unlike GeckoLib, nothing poses the armor bones from the base model or hides bones
        // outside the slot.
        defaultRender(poseStack, animatable, Minecraft.getInstance().renderBuffers().bufferSource(), null, null, 0, 0, packedLight);
    }
}
