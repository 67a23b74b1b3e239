// Stand-in for Animation (GeckoLib 4).
package software.bernie.geckolib.animation;

public record Animation(String name, LoopType loopType) {
    /** How an animation carries on once it reaches its end; DEFAULT takes the animation's own, which is play-once here. */
    public enum LoopType {
        DEFAULT,
        PLAY_ONCE,
        HOLD_ON_LAST_FRAME,
        LOOP
    }
}
