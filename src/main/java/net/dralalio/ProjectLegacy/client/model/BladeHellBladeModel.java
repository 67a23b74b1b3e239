package net.dralalio.ProjectLegacy.client.model;

import net.dralalio.ProjectLegacy.item.custom.BladeHellBladeItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the blade item. All resources are in the projectlegacy namespace.
 */
public class BladeHellBladeModel extends GeoModel<BladeHellBladeItem> {

    @Override
    public net.minecraft.resources.ResourceLocation getModelResource(BladeHellBladeItem animatable) {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/item/blade_hell_blade.geo.json");
    }

    @Override
    public net.minecraft.resources.ResourceLocation getTextureResource(BladeHellBladeItem animatable) {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/blade_hell_blade.png");
    }

    @Override
    public net.minecraft.resources.ResourceLocation getAnimationResource(BladeHellBladeItem animatable) {
        // Points at the shared empty animation file, since this item has no animations of its own.
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/empty.animation.json");
    }

}
