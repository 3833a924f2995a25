/*
 * Stand-in for androidx.compose.ui.layout.LayoutIdKt (obfuscated a): Modifier.layoutId, and b, a
 * modifier of this package that R8 merged in and calls on Modifier with one lambda (which one the code
 * does not show). Nothing is measured, so the modifier is returned.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public final class a {
    /** modifier.layoutId(layoutId). */
    public static Modifier c(Modifier modifier, Object layoutId) {
        return modifier;
    }

    /** Modifier.(one lambda): the plain Modifier. */
    public static Modifier b(Object block) {
        return Modifier.Companion;
    }

    private a() {
    }
}
