/*
 * Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy: the measure
 * policy of a Box from its content alignment. Nothing is measured.
 */
package unnamed;

public final class BoxLayout {
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new RowLayout.Policy("Box", propagateMinConstraints, alignment);
    }

    private BoxLayout() {
    }
}
