/*
 * Resolves GeckoLib resources for the rage armor pieces. RageWingsItem instances get their own
 * wing geometry and texture, and every other piece falls back to the rage_armor files. A single
 * animation file serves every piece.
 */
package net.dralalio.ProjectLegacy.client.model;

import net.minecraft.resources.ResourceLocation;
import net.dralalio.ProjectLegacy.item.custom.RageArmorItem;
import net.dralalio.ProjectLegacy.item.custom.RageWingsItem;

import software.bernie.geckolib.model.GeoModel;

public class RageArmorModel extends GeoModel<RageArmorItem> {

    @Override
    public ResourceLocation getModelResource(RageArmorItem animatable) {
        // The wing check comes first; any RageArmorItem that is not a RageWingsItem takes the
        // rage_armor path.
        if (animatable instanceof RageWingsItem) {
            return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/rage_wings.geo.json");
        }
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "geo/rage_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RageArmorItem animatable) {
        if (animatable instanceof RageWingsItem) {
            return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/armor/rage_wings.png");
        }
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "textures/armor/rage_armor.png");
    }

    @Override
    public ResourceLocation getAnimationResource(RageArmorItem animatable) {
        // Unlike geometry and texture, there is no wing check here: every piece, wings or not,
        // gets the rage_wings animation.
        return ResourceLocation.fromNamespaceAndPath("projectlegacy", "animations/rage_wings.animation.json");
    }
}
