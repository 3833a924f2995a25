/*
 * Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy: the measure policy of
 * a Column from its vertical arrangement and horizontal alignment. Nothing is measured.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ColumnLayout {
    public static MeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        return new RowLayout.Policy("Column", verticalArrangement, horizontalAlignment);
    }

    public static MeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        return measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    private ColumnLayout() {
    }
}
