// Stand-in for GeckoLibUtil (GeckoLib 4).
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.*;

public final class GeckoLibUtil {
    private GeckoLibUtil() {
    }

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        // Singleton cache even for entities here.
        return new SingletonAnimatableInstanceCache(animatable);
    }
}
