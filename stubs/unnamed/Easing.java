/*
 * Stand-in for an R8-merged name of animation-core: the Easing of a tween (EASE_OUT) and the
 * (Vectorized)AnimationSpec interface the code's own specs implement (DelayedEasing,
 * LoopingAnimationSpec). An animation reaches its target at once: its duration is 0, its value is the
 * target and its velocity the initial one.
 */
package unnamed;

public interface Easing {
    /** FastOutSlowIn-like EaseOut (CubicBezierEasing(0, 0, 0.58, 1)); the curve is not evaluated. */
    Easing EASE_OUT = new Easing() {
    };

    /** Easing.transform(fraction). */
    default float transform(float fraction) {
        return fraction;
    }

    default boolean isConstant() {
        return false;
    }

    default boolean isInfinite() {
        return false;
    }

    /** getDurationNanos(initialValue, targetValue, initialVelocity). */
    default long getDelayedValue(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return 0L;
    }

    /** getValueFromNanos(playTime, initialValue, targetValue, initialVelocity). */
    default AnimationValue getValueAfterDelay(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue,
            AnimationValue initialVelocity) {
        return targetValue;
    }

    /** getVelocityFromNanos(playTime, initialValue, targetValue, initialVelocity). */
    default AnimationValue getValuePreDelay(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue,
            AnimationValue initialVelocity) {
        return initialVelocity;
    }

    default AnimationValue getValue(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue,
            AnimationValue initialVelocity) {
        return targetValue;
    }

    default AnimationValue getVelocity(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue,
            AnimationValue initialVelocity) {
        return initialVelocity;
    }

    default long getMaxVelocity(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return 0L;
    }

    /** AnimationSpec.vectorize(converter): a spec reaching its target at once. */
    default VectorizedSpec vectorize(Object converter) {
        return VectorizedSpec.IMMEDIATE;
    }
}
