/*
 * Maps the stormfly helmet item to its GeckoLib geometry, texture and animation files. Each method
 * ignores the instance and returns a fixed location in projectlegacy.
 */
package net.dralalio.ProjectLegacy.client.model;

import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.custom.StormflyHelmetItem;

import software.bernie.geckolib.model.GeoModel;

public class StormflyHelmetModel extends GeoModel<StormflyHelmetItem> {
    @Override
    public ResourceLocation getModelResource(StormflyHelmetItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/stormfly_helmet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(StormflyHelmetItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/armor/stormfly_helmet.png");
    }

    @Override
    public ResourceLocation getAnimationResource(StormflyHelmetItem animatable) {
        // Uses the helmet_stormfly animation, following the same naming as helmet_rage in the rage
        // helmet model.
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/helmet_stormfly.animation.json");
    }
}
