/*
 * Tells GeckoLib which geometry, texture and animation files to load when rendering the blade hell
 * blade item. Each method ignores the item instance and returns a fixed location in the
 * projectlegacy namespace.
 */
package net.dralalio.ProjectLegacy.client.model;

import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.custom.BladeHellBladeItem;

import software.bernie.geckolib.model.GeoModel;

public class BladeHellBladeModel extends GeoModel<BladeHellBladeItem> {

    @Override
    public ResourceLocation getModelResource(BladeHellBladeItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/item/blade_hell_blade.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BladeHellBladeItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/blade_hell_blade.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BladeHellBladeItem animatable) {
        // Uses the shared empty.animation.json, the same file the two dragon wing models point at.
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/empty.animation.json");
    }

}
