/*
 * Resolves GeckoLib geometry, texture and animation files for the stormfly armor pieces. All three
 * methods branch the same way: StormflyWingsItem instances get wing files, and every other piece
 * gets the stormfly armor files. This keeps a wing item's model, texture and animation in step.
 */
package net.dralalio.ProjectLegacy.client.model;

import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.custom.StormflyArmorItem;
import net.dralalio.ProjectLegacy.item.custom.StormflyWingsItem;

import software.bernie.geckolib.model.GeoModel;

public class StormflyArmorModel extends GeoModel<StormflyArmorItem> {

    @Override
    public ResourceLocation getModelResource(StormflyArmorItem animatable) {
        // Wings are told apart only by type; any other StormflyArmorItem takes the stormfly_armor
        // geometry.
        if (animatable instanceof StormflyWingsItem) {
            return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/stormfly_wings.geo.json");
        }
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/stormfly_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(StormflyArmorItem animatable) {
        if (animatable instanceof StormflyWingsItem) {
            return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/armor/stormfly_wings.png");
        }
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/armor/stormfly_armor.png");
    }

    @Override
    public ResourceLocation getAnimationResource(StormflyArmorItem animatable) {
        // Unlike RageArmorModel, the animation also splits, so only wing items load the wings
        // animation.
        if (animatable instanceof StormflyWingsItem) {
            return ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/stormfly_wings.animation.json");
        }
        // Every non-wing piece loads the skirt animation file.
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/stormfly_skirt_animation.json");
    }

}
