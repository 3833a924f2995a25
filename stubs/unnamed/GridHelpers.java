/*
 * Stand-in for R8-merged helpers: foundation's LazyVerticalGrid (emits a "LazyVerticalGrid" node and
 * composes every item its content (a LazyGridScope function) adds, as the lazy list stand-in does) and
 * a material icon (Icons.Filled.WorkspacePremium), built once.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridHelpers {
    private static ImageVector memberIcon;

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, horizontalArrangement, verticalArrangement,
     * flingBehavior, userScrollEnabled, content).
     */
    public static void lazyGrid(GridColumns columns, Modifier modifier, Object state, Object contentPadding,
            Object horizontalArrangement, Object verticalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object content, Composer composer, int changed) {
        GridScope scope = new GridScope();
        if (content != null) {
            ((Function1) content).invoke(scope);
        }
        NodeEmitter.emit(composer, "LazyVerticalGrid", null, modifier != null ? modifier : Modifier.Companion, null,
                (Function2<Object, Object, Object>) (c, changed2) -> {
                    LazyItems.composeIntervals((Composer) c, scope.intervals);
                    return Unit.INSTANCE;
                });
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
