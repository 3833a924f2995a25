/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsProperties keys the scroll code requires: axisRange
 * is the real VerticalScrollAxisRange key.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class PropertyKeys {
    public static final SemanticsPropertyKey axisRange = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();

    private PropertyKeys() {
    }
}
