/*
 * Maps the dragon stormfly wing item to its GeckoLib geometry, texture and animation files under
 * projectlegacy. The three methods ignore the instance and return constant locations.
 */
package net.dralalio.ProjectLegacy.client.model;

import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.custom.DragonStormflyWingItem;

import software.bernie.geckolib.model.GeoModel;

public class DragonStormflyWingModel extends GeoModel<DragonStormflyWingItem> {
    @Override
    public ResourceLocation getModelResource(DragonStormflyWingItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/item/dragon_stormfly_wing.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DragonStormflyWingItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/dragon_stormfly_wing.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DragonStormflyWingItem animatable) {
        // Same shared empty.animation.json as the rage wing and blade models.
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/empty.animation.json");
    }
}
