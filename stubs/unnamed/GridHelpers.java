/*
 * Stand-in for R8-merged helpers: foundation's LazyVerticalGrid (emits a "LazyVerticalGrid" node; its
 * content (a LazyGridScope function) builds the items, which the stand-in does not call, so no item
 * is composed) and a material icon (Icons.Filled.WorkspacePremium), built once.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GridHelpers {
    private static ImageVector memberIcon;

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, horizontalArrangement, verticalArrangement,
     * flingBehavior, userScrollEnabled, content).
     */
    public static void lazyGrid(GridColumns columns, Modifier modifier, Object state, Object contentPadding,
            Object horizontalArrangement, Object verticalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object content, Composer composer, int changed) {
        NodeEmitter.emit(composer, "LazyVerticalGrid", null, modifier != null ? modifier : Modifier.Companion, null,
                null);
    }

    public static ImageVector memberIcon() {
        if (memberIcon == null) {
            memberIcon = new ImageVector("Filled.WorkspacePremium");
        }
        return memberIcon;
    }

    private GridHelpers() {
    }
}
