/*
 * Gives the stormfly helmet an open or closed state stored on the stack. Static helpers read and
 * flip the HELMET_OPEN flag, and PlayerRenderEvents reads it through isHelmetOpen to decide the
 * hat layer's visibility. The animation controller reads the same flag from the stack in the
 * animation state's data, so the helmet renderer plays the matching animation.
 */
package net.dralalio.ProjectLegacy.item.custom;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.dralalio.ProjectLegacy.client.renderer.StormflyHelmetRenderer;
import net.dralalio.ProjectLegacy.component.ModDataComponents;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;

/**
 * Helmet that opens and closes. The open flag lives in the stack's HELMET_OPEN component and the
 * helmet is drawn by its own renderer, which plays the matching animation.
 */
public class StormflyHelmetItem extends StormflyArmorItem {
    /**
     * thenPlayAndHold holds the final frame, so the helmet rests in the open or closed pose rather
     * than repeating the animation.
     */
    private static final RawAnimation OPEN = RawAnimation.begin().thenPlayAndHold("open");
    private static final RawAnimation CLOSE = RawAnimation.begin().thenPlayAndHold("close");

    public StormflyHelmetItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    // A stack that was never toggled has no flag and reads as closed.
    public static boolean isHelmetOpen(ItemStack stack) {
        return stack.getOrDefault(ModDataComponents.HELMET_OPEN.get(), false);
    }

    public static void toggleHelmet(ItemStack stack) {
        // Writes the negation of the current read, so a stack without the component goes to true,
        // then false, then true. The stack passed in is changed, and the persistent codec keeps
        // the flag with it.
        stack.set(ModDataComponents.HELMET_OPEN.get(), !isHelmetOpen(stack));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private StormflyHelmetRenderer renderer;
            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Built lazily on first use, then prepared again before each render.
                if (this.renderer == null) this.renderer = new StormflyHelmetRenderer();
                // One renderer is shared by every entity and stack this extension handles. It is
                // reset to the current wearer, stack, slot and base model before it is handed
                // back.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllersRegistrar) {
        // Zero transition ticks make the change between open and close immediate. The flag comes
        // from the ITEMSTACK data of the animation state.
        controllersRegistrar.add(new AnimationController<>(this, "helmet", 0, state ->
                state.setAndContinue(isHelmetOpen(state.getData(DataTickets.ITEMSTACK)) ? OPEN : CLOSE)));
    }
}
