package net.dralalio.ProjectLegacy.client.model;

import net.dralalio.ProjectLegacy.item.custom.DragonStormflyWingItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the stormfly wing item. It is laid out the same as the rage wing model.
 */
public class DragonStormflyWingModel extends GeoModel<DragonStormflyWingItem> {
    @Override
    public net.minecraft.resources.ResourceLocation getModelResource(DragonStormflyWingItem animatable) {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/item/dragon_stormfly_wing.geo.json");
    }

    @Override
    public net.minecraft.resources.ResourceLocation getTextureResource(DragonStormflyWingItem animatable) {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/dragon_stormfly_wing.png");
    }

    @Override
    public net.minecraft.resources.ResourceLocation getAnimationResource(DragonStormflyWingItem animatable) {
        // Uses the shared empty animation file, like the other wing item.
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/empty.animation.json");
    }
}
