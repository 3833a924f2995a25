/*
 * Stand-in for androidx.compose.foundation.layout.SizeKt (obfuscated c): fillMaxSize, fillMaxWidth,
 * height, width, size and sizeIn modifiers. Nothing is measured, so each returns its modifier
 * (Modifier when it has no receiver).
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c {
    /** The fillMaxSize element, FillElement.Both. */
    public static final FillElement b = FillElement.Both;

    /** Modifier.fillMaxSize(). */
    public static Modifier b() {
        return Modifier.Companion;
    }

    /** modifier.fillMaxWidth(fraction). */
    public static Modifier c(Modifier modifier, float fraction) {
        return modifier;
    }

    /** modifier.fillMaxWidth(). */
    public static Modifier d(Modifier modifier) {
        return modifier;
    }

    /** modifier.height(height). */
    public static Modifier e(Modifier modifier, float height) {
        return modifier;
    }

    /** modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults (bits 0 to 3). */
    public static Modifier j(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight,
            int defaults) {
        return modifier;
    }

    /** modifier.size(size). */
    public static Modifier k(Modifier modifier, float size) {
        return modifier;
    }

    /** Modifier.width(width). */
    public static Modifier n(float width) {
        return Modifier.Companion;
    }

    private c() {
    }
}
