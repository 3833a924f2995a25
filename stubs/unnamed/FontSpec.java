/*
 * Stand-in for androidx.compose.ui.text.font.TypefaceRequest: a font family with weight, style,
 * synthesis and variation settings.
 */
package unnamed;

public final class FontSpec {
    public final Object family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;
    public final Object variation;

    public FontSpec(Object family, FontWeight weight, int style, int synthesis, Object variation) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.variation = variation;
    }
}
