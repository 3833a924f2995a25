/*
 * Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (obfuscated a): Modifier.graphicsLayer
 * with a block. Nothing is drawn, so the block is not run and the modifier is returned.
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a {
    /** modifier.graphicsLayer(block). */
    public static Modifier a(Modifier modifier, Function1 block) {
        return modifier;
    }

    private a() {
    }
}
