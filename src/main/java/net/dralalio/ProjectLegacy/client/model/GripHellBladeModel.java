/*
 * Gives GeckoLib the geometry and texture locations for the grip hell blade item. The animation
 * method supplies none, and every method ignores the instance passed in.
 */
package net.dralalio.ProjectLegacy.client.model;

import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.custom.GripHellBladeItem;

import software.bernie.geckolib.model.GeoModel;

public class GripHellBladeModel extends GeoModel<GripHellBladeItem> {

    @Override
    public ResourceLocation getModelResource(GripHellBladeItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/item/grip_hell_blade.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GripHellBladeItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/grip_hell_blade.png");
    }

    /**
     * Unlike the other item models here, which point at empty.animation.json when they need no
     * motion, this one returns null.
     */
    @Override
    public ResourceLocation getAnimationResource(GripHellBladeItem animatable) {
        // Sem arquivo .animation.json para este item
        return null;
    }
}
