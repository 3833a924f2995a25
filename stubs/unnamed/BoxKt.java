/*
 * Stand-in for foundation's BoxKt: Box(contentAlignment, propagateMinConstraints) gives the box's
 * measure policy (maybeCachedBoxMeasurePolicy). Nothing is measured, so it is the empty policy.
 */
package unnamed;

public final class BoxKt {
    public static MeasurePolicy Box(Object contentAlignment, boolean propagateMinConstraints) {
        return MeasurePolicy.empty;
    }

    private BoxKt() {
    }
}
