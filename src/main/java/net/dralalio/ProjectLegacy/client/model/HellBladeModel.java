package net.dralalio.ProjectLegacy.client.model;

import net.dralalio.ProjectLegacy.item.custom.HellBladeItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the main blade item.
 */
public class HellBladeModel extends GeoModel<HellBladeItem> {

    @Override
    public net.minecraft.resources.ResourceLocation getModelResource(HellBladeItem animatable) {
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/item/hell_blade.geo.json");
    }

    @Override
    public net.minecraft.resources.ResourceLocation getTextureResource(HellBladeItem animatable) {
        // The texture is always the off variant; this model never picks it by item state.
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/item/hell_blade_off.png");
    }

    @Override
    public net.minecraft.resources.ResourceLocation getAnimationResource(HellBladeItem animatable) {
        // certifique-se de que o arquivo em assets/projectlegacy/animations/ é exatamente este
        return net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/hell_blade.animation.json");
    }

}
