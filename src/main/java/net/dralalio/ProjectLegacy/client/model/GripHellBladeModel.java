package net.dralalio.ProjectLegacy.client.model;

import net.dralalio.ProjectLegacy.item.custom.GripHellBladeItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the grip item, with geometry and texture under the item folders.
 */
public class GripHellBladeModel extends GeoModel<GripHellBladeItem> {

    @Override
    public net.minecraft.resources.ResourceLocation getModelResource(GripHellBladeItem animatable) {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/item/grip_hell_blade.geo.json");
    }

    @Override
    public net.minecraft.resources.ResourceLocation getTextureResource(GripHellBladeItem animatable) {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/grip_hell_blade.png");
    }

    /**
     * Callers receive null here, unlike the other item models, which point at
     * empty.animation.json.
     */
    @Override
    public net.minecraft.resources.ResourceLocation getAnimationResource(GripHellBladeItem animatable) {
        // Sem arquivo .animation.json para este item
        return null;
    }
}
