/*
 * Stand-in for RowScope/ColumnScope.weight(Modifier, weight) read through an outlined helper: the
 * empty modifier with the stand-in LayoutWeightElement (fill true). Nothing is measured.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class Weights {
    /** Modifier.weight(weight). */
    public static Modifier weight(float weight) {
        return Modifier.Companion.then(new LayoutWeightElement(weight, true));
    }

    private Weights() {
    }
}
