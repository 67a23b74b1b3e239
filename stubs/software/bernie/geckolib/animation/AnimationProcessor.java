// Stand-in for AnimationProcessor (GeckoLib 4).
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationProcessor<T extends GeoAnimatable> {
    public record QueuedAnimation(Animation animation) {
    }
}
