/*
 * Stand-in for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec: an animation spec
 * (Easing, the stand-in VectorizedAnimationSpec) with a duration and a delay in milliseconds.
 */
package unnamed;

public interface BaseSpec extends Easing {
    int getDurationMillis();

    int getDelayMillis();
}
