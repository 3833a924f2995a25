/*
 * Stand-in for androidx.compose.animation.core.AnimationSpecKt: tween(durationMillis, mask, easing)
 * (the $default form: mask bits 2 delay and 4 easing left at their defaults).
 */
package unnamed;

public final class AnimationSpecs {
    public static AnimationSpec tween(int durationMillis, int mask, Object easing) {
        return new AnimationSpec(durationMillis, easing, mask);
    }

    private AnimationSpecs() {
    }
}
