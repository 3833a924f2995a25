/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsActions under the names the code reads: the real
 * semantics action keys.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class ActionKeys {
    public static final SemanticsPropertyKey offsetAction = SemanticsActions.INSTANCE.getScrollByOffset();

    private ActionKeys() {
    }
}
