/*
 * Stand-in for androidx.compose.foundation.layout.BoxKt's box measure policy (maybePropagateMinimum
 * and content alignment). Nothing is measured, so every box gets the neutral policy.
 */
package unnamed;

public final class BoxLayouts {
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.empty;
    }

    public static MeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.empty;
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed). */
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints,
            androidx.compose.runtime.Composer composer, int changed) {
        return MeasurePolicy.empty;
    }

    private BoxLayouts() {
    }
}
