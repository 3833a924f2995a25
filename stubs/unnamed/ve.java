/*
 * Stand-in for androidx.compose.foundation.layout.BoxKt (obfuscated ve): the Box composable without
 * content (a "Box" node) and the Box measure policy.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ve {
    /** Box(modifier). */
    public static void a(Modifier modifier, Composer composer, int changed) {
        NodeEmitter.emit(composer, "Box", null, kr.E(composer, modifier), null, null);
    }

    /** The Box measure policy of contentAlignment (propagateMinConstraints). */
    public static MeasurePolicy e(Object contentAlignment, boolean propagateMinConstraints) {
        return MeasurePolicy.empty;
    }

    private ve() {
    }
}
