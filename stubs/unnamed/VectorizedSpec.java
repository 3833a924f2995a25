/*
 * Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec over one float: the value and
 * velocity at a play time. An animation reaches its target at once, so every play time gives the
 * target and a zero velocity.
 */
package unnamed;

public interface VectorizedSpec {
    VectorizedSpec IMMEDIATE = new VectorizedSpec() {
    };

    default AnimationVector1D valueAt(long playTimeNanos, AnimationVector1D initialValue,
            AnimationVector1D targetValue, AnimationVector1D initialVelocity) {
        return targetValue;
    }

    default AnimationVector1D velocityAt(long playTimeNanos, AnimationVector1D initialValue,
            AnimationVector1D targetValue, AnimationVector1D initialVelocity) {
        return new AnimationVector1D(0f);
    }
}
