/*
 * Stand-in for foundation's BoxWithConstraints(modifier, contentAlignment, content): emits a
 * "BoxWithConstraints" node and composes its content with a ConstraintsScope (nothing is measured, so
 * its constraints are 0).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Widgets {
    static final ConstraintsScope SCOPE = new ConstraintsScope() {
    };

    public static void fillBox(Modifier modifier, Object contentAlignment, Function3 content, Composer composer, int changed) {
        NodeEmitter.emit(composer, "BoxWithConstraints", null, modifier, null,
                (Function2) (c, n) -> content.invoke(SCOPE, c, 0));
    }

    private Widgets() {
    }
}
