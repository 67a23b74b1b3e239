// Stand-in for PlayState (GeckoLib 4).
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE,
    STOP
}
