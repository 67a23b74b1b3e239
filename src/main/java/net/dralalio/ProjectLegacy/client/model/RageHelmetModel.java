package net.dralalio.ProjectLegacy.client.model;

import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.custom.RageHelmetItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the helmet, with geometry directly under geo rather than geo/item.
 */
public class RageHelmetModel extends GeoModel<RageHelmetItem> {
    @Override
    public ResourceLocation getModelResource(RageHelmetItem animatable) {
        // Isso deve apontar para o arquivo que você colocou na pasta "geo"
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/rage_helmet.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RageHelmetItem animatable) {
        // Isso deve ser o nome da sua imagem em "textures/armor/"
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/armor/rage_helmet.png");
    }

    /**
     * The file name puts "helmet" before "rage", the reverse of the geometry and texture names.
     */
    @Override
    public ResourceLocation getAnimationResource(RageHelmetItem animatable) {
        // Garanta que o arquivo .animation.json existe em "animations/"
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/helmet_rage.animation.json");
    }
}
