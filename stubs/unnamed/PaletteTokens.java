/*
 * Stand-in for material3's ColorSchemeKt: LocalColorScheme (whose default is the baseline light
 * ColorPalette) and fromToken (the scheme's colour of a token).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PaletteTokens {
    public static final ProvidableCompositionLocal<ColorPalette> LOCAL_PALETTE =
            CompositionLocalKt.staticCompositionLocalOf(ColorPalette::new);

    public static long colorFor(ColorPalette palette, int token) {
        return palette.colorFor(token);
    }

    private PaletteTokens() {
    }
}
