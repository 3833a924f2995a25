/*
 * Stand-in for R8-merged statics (UiCompat): activity-compose's BackHandler (the stand-in host has no
 * back dispatcher, so onBack is not registered) and compose-ui's materializeModifier (the real one).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class UiCompat {
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private UiCompat() {
    }
}
