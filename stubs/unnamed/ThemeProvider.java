/*
 * Stand-in for androidx.compose.material3.MaterialThemeKt (MaterialTheme(colorScheme, shapes,
 * typography, content)): provides the colour scheme as LocalColorScheme (ColorSchemes.local) and
 * composes the content inside it. Shapes and typography are not provided.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.functions.Function2;

public final class ThemeProvider {
    public static void provide(Object colorScheme, Object shapes, Object typography, Function2 content, Composer composer,
            int changed) {
        CompositionLocalKt.CompositionLocalProvider(ColorSchemes.local.provides(colorScheme), content, composer, 0);
    }

    private ThemeProvider() {
    }
}
