/*
 * Stand-in for the font part of androidx.compose.ui.text.platform.AndroidParagraphIntrinsics: the font
 * family resolver and the chain of typefaces resolved for its spans.
 */
package unnamed;

public class ParagraphFonts {
    public Object fontResolver;
    public TypefaceTracker typefaceTracker;

    public ParagraphFonts(Object fontResolver) {
        this.fontResolver = fontResolver;
    }
}
