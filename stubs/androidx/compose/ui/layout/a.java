/*
 * Stand-in for androidx.compose.ui.layout.LayoutIdKt (obfuscated a): Modifier.layoutId. Nothing is
 * measured, so the modifier is returned.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public final class a {
    /** modifier.layoutId(layoutId). */
    public static Modifier c(Modifier modifier, Object layoutId) {
        return modifier;
    }

    private a() {
    }
}
