/*
 * Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope / MeasureScope, and the
 * LazyLayoutMeasureScope of lazy lists (measure(index, constraints), measureScope): the scope a measure
 * policy runs in. The stand-in tree is never measured; layout(...) gives a result of the size asked.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class IntrinsicScope {
    /** The measure scope of a lazy layout scope: the scope itself. */
    public final IntrinsicScope measureScope = this;

    public boolean isLookingAhead() {
        return false;
    }

    public androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
        return androidx.compose.ui.unit.LayoutDirection.Ltr;
    }

    public float getDensity() {
        return 1.0F;
    }

    public float getFontScale() {
        return 1.0F;
    }

    /** A result of the given size whose placement block is not run. */
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map getAlignmentLines() {
                return alignmentLines != null ? alignmentLines : Collections.emptyMap();
            }
        };
    }

    /** LazyLayoutMeasureScope.measure: the placeables of the item at index; none here. */
    public List measure(int index, long constraints) {
        return Collections.emptyList();
    }
}
