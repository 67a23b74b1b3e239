/*
 * Resolves the GeckoLib geometry, texture and animation files for the hell blade item. Every
 * method returns a constant location and ignores the instance.
 */
package net.dralalio.ProjectLegacy.client.model;

import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.custom.HellBladeItem;

import software.bernie.geckolib.model.GeoModel;

public class HellBladeModel extends GeoModel<HellBladeItem> {

    @Override
    public ResourceLocation getModelResource(HellBladeItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/item/hell_blade.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HellBladeItem animatable) {
        // The instance is ignored, so the item always renders with the off texture, whatever state
        // it is in.
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/hell_blade_off.png");
    }

    @Override
    public ResourceLocation getAnimationResource(HellBladeItem animatable) {
        // certifique-se de que o arquivo em assets/projectlegacy/animations/ é exatamente este
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/hell_blade.animation.json");
    }

}
