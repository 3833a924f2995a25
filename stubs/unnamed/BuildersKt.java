/*
 * Stand-in for R8-merged static helpers: Modifier.composed (the real
 * androidx.compose.ui.ComposedModifierKt), Modifier.clip (nothing is drawn: the receiver), a
 * drag-and-drop position test (nothing is laid out: false), BackHandler (the real activity-compose
 * one) and kotlinx debug strings.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BuildersKt {
    /** Two of the app's ComposableSingletons button contents merged here (SwitchLambdaButtons ids 7, default). */
    public static final Function3 contentLambda4 = new SingletonContent("contentLambda4");
    public static final Function3 contentLambda5 = new SingletonContent("contentLambda5");

    /** Modifier.composed(factory) without inspector info. */
    public static Modifier composed(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** Modifier.clip(shape): nothing is drawn, so the receiver. */
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }

    /** Whether a drag-and-drop node contains a position; nothing is laid out, so false. */
    public static boolean contains(Object node, long position) {
        return false;
    }

    /** BackHandler(enabled, onBack). */
    public static void conditionalContent(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    public static String toSimpleString(Continuation continuation) {
        return String.valueOf(continuation);
    }

    public static String identityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    private BuildersKt() {
    }
}
