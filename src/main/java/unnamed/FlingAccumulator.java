package unnamed;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface FlingAccumulator {
    long accumulate(ScrollVelocity scrollVelocity, long currentVelocity, AnimationTarget animationTarget, long remainingVelocity);
}
