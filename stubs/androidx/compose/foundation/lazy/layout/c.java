/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt (obfuscated c):
 * a(modifier, itemProvider, state, orientation, userScrollEnabled) is Modifier.lazyLayoutSemantics.
 * Semantics are not computed in the stand-in, so it returns the modifier.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.Modifier;

public final class c {
    public static Modifier a(Modifier modifier, Object itemProvider, Object state, Object orientation,
            boolean userScrollEnabled) {
        return modifier;
    }

    private c() {
    }
}
