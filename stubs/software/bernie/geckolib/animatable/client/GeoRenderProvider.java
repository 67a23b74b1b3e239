// Stand-in for GeoRenderProvider (GeckoLib 4).
package software.bernie.geckolib.animatable.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface GeoRenderProvider {
    GeoRenderProvider DEFAULT = new GeoRenderProvider() {
    };

    default BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
        return null;
    }
}
