/*
 * Stand-in for androidx.compose.ui.draw.DrawModifierKt (obfuscated a): drawWithCache and
 * drawWithContent. Nothing is drawn, so the blocks are not run and the modifier is returned.
 */
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a {
    /** modifier.drawWithCache(onBuildDrawCache). */
    public static Modifier b(Modifier modifier, Function1 onBuildDrawCache) {
        return modifier;
    }

    /** modifier.drawWithContent(onDraw). */
    public static Modifier c(Modifier modifier, Function1 onDraw) {
        return modifier;
    }

    private a() {
    }
}
