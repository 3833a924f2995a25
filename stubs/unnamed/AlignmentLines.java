/*
 * Stand-in for the alignment lines a MeasureScope.layout call passes when a layout has none
 * (an empty Map of androidx.compose.ui.layout.AlignmentLine to position).
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AlignmentLines {
    public static final Map EMPTY = Collections.emptyMap();

    private AlignmentLines() {
    }
}
