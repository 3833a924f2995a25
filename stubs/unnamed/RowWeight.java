/*
 * Stand-in for RowScope.weight (androidx.compose.foundation.layout.RowScopeInstance) on an empty
 * modifier: the LayoutWeightElement of the weight, filling its space.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class RowWeight {
    public static Modifier weight(float weight) {
        return Modifier.Companion.then(new LayoutWeightElement(weight, true));
    }

    private RowWeight() {
    }
}
