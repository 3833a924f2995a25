/*
 * Stand-in for androidx.compose.animation.core.TweenSpec / AnimationSpec: duration and easing of an
 * animation. Animations reach their target at once, so the spec is only kept.
 */
package unnamed;

public class AnimationSpec implements q80, Scheduler {
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    /** mask is the default-argument mask of tween(durationMillis, delayMillis, easing). */
    public AnimationSpec(int durationMillis, Object easing, int mask) {
        this.durationMillis = durationMillis;
        this.delayMillis = 0;
        this.easing = easing;
    }
}
