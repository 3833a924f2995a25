/*
 * Stand-in for androidx.compose.animation.core.EasingKt's easings: standard is FastOutSlowInEasing. An
 * animation reaches its target at once, so the curve is not evaluated.
 */
package unnamed;

public final class Easings {
    public static final Easing standard = new Easing() {
    };

    private Easings() {
    }
}
