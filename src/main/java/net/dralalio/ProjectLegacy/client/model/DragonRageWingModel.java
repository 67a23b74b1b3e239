/*
 * Supplies GeckoLib with the fixed geometry, texture and animation locations for the dragon rage
 * wing item. The item instance passed in is never consulted, so every copy of the item renders
 * alike.
 */
package net.dralalio.ProjectLegacy.client.model;

import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.custom.DragonRageWingItem;

import software.bernie.geckolib.model.GeoModel;

public class DragonRageWingModel extends GeoModel<DragonRageWingItem> {

    // Modelo da asa a partir do arquivo .geo.json
    @Override
    public ResourceLocation getModelResource(DragonRageWingItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/item/dragon_rage_wing.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DragonRageWingItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/dragon_rage_wing.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DragonRageWingItem animatable) {
        // Shares the empty.animation.json used by the blade and stormfly wing models rather than
        // having a file of its own.
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/empty.animation.json");
    }
}
