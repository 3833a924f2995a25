/*
 * Stand-in for R8-merged statics (obfuscated xu0): v is a Surface's semantics lambda (a Function1 of the
 * SemanticsPropertyReceiver setting isTraversalGroup), which the stand-in tree never runs.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class xu0 {
    public static final Function1<Object, Unit> v = receiver -> {
        if (receiver instanceof SemanticsPropertyReceiver) {
            SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) receiver, true);
        }
        return Unit.INSTANCE;
    };

    /** The second parameter of a shared spring spec (taken as Spring.StiffnessMediumLow, 400). */
    public static final Float D = 400.0f;

    private xu0() {
    }
}
