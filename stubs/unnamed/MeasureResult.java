/*
 * Stand-in for androidx.compose.ui.layout.MeasureResult: the size and alignment lines a measure policy
 * gives, and the block that places the children. Nothing is measured, so the values are neutral.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface MeasureResult {
    default int getWidth() {
        return 0;
    }

    default int getHeight() {
        return 0;
    }

    default Map getAlignmentLines() {
        return Collections.emptyMap();
    }

    default void placeChildren() {
    }
}
