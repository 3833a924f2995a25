/*
 * Stand-in for material3's colour-scheme statics (ColorSchemeKt): local is LocalColorScheme, the
 * ColorScheme (ThemeTokens) MaterialTheme provides; outside a theme it is null.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemes {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ColorSchemes() {
    }
}
