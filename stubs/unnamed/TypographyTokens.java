/*
 * Stand-in for material3's TypographyTokens: the fifteen text styles of the Material 3 type scale
 * (colour unspecified; font size, weight, letter spacing and line height in sp).
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TypographyTokens {
    public static final TextFormat displayLarge = style(57, FontWeight.Normal, -0.25f, 64);
    public static final TextFormat displayMedium = style(45, FontWeight.Normal, 0f, 52);
    public static final TextFormat displaySmall = style(36, FontWeight.Normal, 0f, 44);
    public static final TextFormat headlineLarge = style(32, FontWeight.Normal, 0f, 40);
    public static final TextFormat headlineMedium = style(28, FontWeight.Normal, 0f, 36);
    public static final TextFormat headlineSmall = style(24, FontWeight.Normal, 0f, 32);
    public static final TextFormat titleLarge = style(22, FontWeight.Normal, 0f, 28);
    public static final TextFormat titleMedium = style(16, FontWeight.Medium, 0.15f, 24);
    public static final TextFormat titleSmall = style(14, FontWeight.Medium, 0.1f, 20);
    public static final TextFormat bodyLarge = style(16, FontWeight.Normal, 0.5f, 24);
    public static final TextFormat bodyMedium = style(14, FontWeight.Normal, 0.25f, 20);
    public static final TextFormat bodySmall = style(12, FontWeight.Normal, 0.4f, 16);
    public static final TextFormat labelLarge = style(14, FontWeight.Medium, 0.1f, 20);
    public static final TextFormat labelMedium = style(12, FontWeight.Medium, 0.5f, 16);
    public static final TextFormat labelSmall = style(11, FontWeight.Medium, 0.5f, 16);

    /** Color.Unspecified, and TextAlign unspecified (Int.MIN_VALUE). */
    private static TextFormat style(float size, FontWeight weight, float letterSpacing, float lineHeight) {
        // Unlike material3's tokens, which also give each style a sans-serif font family, these
        // styles set no font family.
        return new TextFormat(16L, TextUnitKt.getSp(size), weight, TextUnitKt.getSp(letterSpacing), Integer.MIN_VALUE,
                TextUnitKt.getSp(lineHeight), 0);
    }

    private TypographyTokens() {
    }
}
