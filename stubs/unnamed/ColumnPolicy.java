/*
 * Stand-in for foundation's ColumnMeasurePolicy (a MeasurePolicy from columnMeasurePolicy): the measure
 * policy of a Column, with its vertical arrangement and horizontal alignment, which the column's
 * placement block reads. The stand-in tree is never measured.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public class ColumnPolicy implements MeasurePolicy {
    public final Object verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;

    public ColumnPolicy(Object verticalArrangement, Alignment.Horizontal horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy
                && java.util.Objects.equals(((ColumnPolicy) other).verticalArrangement, verticalArrangement)
                && java.util.Objects.equals(((ColumnPolicy) other).horizontalAlignment, horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(verticalArrangement, horizontalAlignment);
    }
}
