/*
 * Stand-in for R8-merged statics (obfuscated id0): androidx.compose.foundation's ScrollKt
 * (rememberScrollState, horizontalScroll and verticalScroll; nothing scrolls, so the modifiers are
 * returned and the state carries nothing) and a material icon getter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class id0 {
    private static final Object SCROLL_STATE = new Object();

    /** rememberScrollState(): a state that stays at 0 (one shared placeholder). */
    public static Object z(Composer composer) {
        return SCROLL_STATE;
    }

    /** modifier.horizontalScroll(state). */
    public static Modifier v(Modifier modifier, Object state) {
        return modifier;
    }

    /** modifier.verticalScroll(state). */
    public static Modifier I(Modifier modifier, Object state) {
        return modifier;
    }

    /** Icons.Filled.Stop. */
    public static ImageVector u() {
        return MaterialIcons.stop();
    }

    private id0() {
    }
}
