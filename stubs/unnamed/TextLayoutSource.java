/*
 * Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics as the source of a span
 * typeface: its fonts (resolver and resolved typefaces).
 */
package unnamed;

public class TextLayoutSource {
    public final ParagraphFonts fonts;

    public TextLayoutSource(ParagraphFonts fonts) {
        this.fonts = fonts;
    }
}
