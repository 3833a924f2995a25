/*
 * Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (obfuscated b): the scope of a Box's
 * content. align(modifier, alignment) returns the modifier, since nothing is placed.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b implements unnamed.BoxScope {
    public static final b a = new b();

    /** modifier.align(alignment). */
    public Modifier a(Modifier modifier, Object alignment) {
        return modifier;
    }

    private b() {
    }
}
