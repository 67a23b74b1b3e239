// Stand-in for AnimationController (GeckoLib 4).
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    private final Queue<AnimationProcessor.QueuedAnimation> animationQueue = new ArrayDeque<>();
    private RawAnimation currentRawAnimation;
    private AnimationProcessor.QueuedAnimation currentAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return name;
    }

    /** The stage playing, or null when nothing plays. */
    public AnimationProcessor.QueuedAnimation getCurrentAnimation() {
        return currentAnimation;
    }

    /** Starts the animation from its first stage, unless it equals the one already set. */
    public void setAnimation(RawAnimation rawAnimation) {
        if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
            stop();
            return;
        }
        if (rawAnimation.equals(currentRawAnimation)) return;
        currentRawAnimation = rawAnimation;
        animationQueue.clear();
        for (RawAnimation.Stage stage : rawAnimation.getAnimationStages()) {
            Animation.LoopType own = stage.loopType() == Animation.LoopType.DEFAULT ? Animation.LoopType.PLAY_ONCE : stage.loopType();
            animationQueue.add(new AnimationProcessor.QueuedAnimation(new Animation(stage.animationName(), own)));
        }
        currentAnimation = animationQueue.poll();
    }

    public void stop() {
        currentRawAnimation = null;
        currentAnimation = null;
        animationQueue.clear();
    }

    /**
     * Host plumbing (GeoModel.handleAnimations; the real process also poses bones): runs the handler; a play-once stage
     * that was current through the whole processing then gives way to the next stage, while loop and hold stages stay.
     */
    public PlayState process(AnimationState<T> state) {
        AnimationProcessor.QueuedAnimation playing = currentAnimation;
        PlayState playState = stateHandler.handle(state.withController(this));
        if (playState == PlayState.STOP) {
            stop();
        } else if (playing != null && playing == currentAnimation && !animationQueue.isEmpty()
                && playing.animation().loopType() == Animation.LoopType.PLAY_ONCE) {
            currentAnimation = animationQueue.poll();
        }
        return playState;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
