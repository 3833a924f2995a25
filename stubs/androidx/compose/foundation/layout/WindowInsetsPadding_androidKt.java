/*
 * Stand-in for androidx.compose.foundation.layout.WindowInsetsPadding_androidKt: statusBarsPadding and
 * navigationBarsPadding. Nothing is measured, so each returns the modifier.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class WindowInsetsPadding_androidKt {
    public static Modifier statusBarsPadding(Modifier modifier) {
        return modifier;
    }

    public static Modifier navigationBarsPadding(Modifier modifier) {
        return modifier;
    }

    private WindowInsetsPadding_androidKt() {
    }
}
