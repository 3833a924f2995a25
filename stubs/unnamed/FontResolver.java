/*
 * Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver: resolves a font family, weight, style
 * and synthesis to a typeface. Fonts are not loaded: every request gives the default typeface.
 */
package unnamed;

import android.graphics.Typeface;

public class FontResolver {
    public ResolvedFont resolve(Object fontFamily, Object fontWeight, int fontStyle, int fontSynthesis) {
        return new ResolvedFont(Typeface.DEFAULT, true);
    }
}
