/*
 * Stand-in for androidx.compose.foundation.layout's PaddingKt and AspectRatioKt (obfuscated a):
 * padding and aspectRatio modifiers. Nothing is measured, so each returns the modifier.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class a {
    /** modifier.aspectRatio(ratio). */
    public static Modifier d(Modifier modifier, float ratio) {
        return modifier;
    }

    /** modifier.padding(paddingValues). */
    public static Modifier h(Modifier modifier, Object paddingValues) {
        return modifier;
    }

    /** modifier.padding(all). */
    public static Modifier i(Modifier modifier, float all) {
        return modifier;
    }

    /** modifier.padding(horizontal, vertical). */
    public static Modifier j(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** modifier.padding(horizontal, vertical) with defaults (bit 0 horizontal, bit 1 vertical). */
    public static Modifier k(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** modifier.padding(start, top, end, bottom). */
    public static Modifier l(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    /** modifier.padding(start, top, end, bottom) with defaults (bits 0 to 3). */
    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    private a() {
    }
}
