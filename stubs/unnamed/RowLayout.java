/*
 * Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy: the measure policy of a Row
 * from its horizontal arrangement and vertical alignment. Nothing is measured; the policy is a value
 * equal to another of the same arrangement and alignment, so a node keeps it across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

public final class RowLayout {
    public static MeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer,
            int changed) {
        return new Policy("Row", horizontalArrangement, verticalAlignment);
    }

    public static MeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment,
            Composer composer, int changed) {
        return measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** A neutral layout policy named by its layout, arrangement and alignment. */
    static final class Policy implements MeasurePolicy {
        final String layout;
        final Object arrangement;
        final Object alignment;

        Policy(String layout, Object arrangement, Object alignment) {
            this.layout = layout;
            this.arrangement = arrangement;
            this.alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Policy)) {
                return false;
            }
            Policy that = (Policy) other;
            return layout.equals(that.layout) && Objects.equals(arrangement, that.arrangement)
                    && Objects.equals(alignment, that.alignment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(layout, arrangement, alignment);
        }

        @Override
        public String toString() {
            return layout + "MeasurePolicy(" + arrangement + ", " + alignment + ')';
        }
    }

    private RowLayout() {
    }
}
