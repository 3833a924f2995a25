/*
 * Stand-in for material3 ColorScheme (the baseline light scheme): the colour of a ColorSchemeKeyTokens
 * entry (by the ordinals the code passes: 2 Error, 18 OnSurface, 19 OnSurfaceVariant, 24 Outline,
 * 26 Primary; others OnSurface), and the text field colours built from it once.
 */
package unnamed;

public class ColorPalette {
    /** The default text field colours, built on first use. */
    public FieldColors cachedTextFieldColors;

    public long colorFor(int token) {
        switch (token) {
            case 2:
                return 0xFFB3261EL << 32;
            case 19:
                return 0xFF49454FL << 32;
            case 24:
                return 0xFF79747EL << 32;
            case 26:
                return 0xFF6750A4L << 32;
            case 18:
            default:
                return 0xFF1D1B20L << 32;
        }
    }
}
