/*
 * Stand-in for androidx.compose.ui.text.ParagraphStyleKt.fastMerge: a paragraph style merged with the
 * attributes of another, each specified (non-null, not Unspecified) attribute of the other one
 * winning. The style itself is given back when nothing changes.
 */
package unnamed;

public final class ParagraphStyles {
    private static final int UNSPECIFIED = Integer.MIN_VALUE;

    public static ParagraphStyleConfig copy(ParagraphStyleConfig style, int textAlign, int textDirection, long lineHeight,
            TextDecorationSpec textIndent, BooleanSpec platformStyle, ParagraphStyleSpec lineHeightStyle, int lineBreak,
            int hyphens, BoolSpanSpec textMotion) {
        int mergedAlign = textAlign != UNSPECIFIED ? textAlign : style.textAlign;
        int mergedDirection = textDirection != UNSPECIFIED ? textDirection : style.textDirection;
        long mergedLineHeight = TextUnit.rawEquals(lineHeight, TextUnit.UnspecifiedValue) ? style.lineHeight : lineHeight;
        TextDecorationSpec mergedIndent = textIndent != null ? textIndent : style.textIndent;
        BooleanSpec mergedPlatform = platformStyle != null ? platformStyle : style.platformStyle;
        ParagraphStyleSpec mergedLineHeightStyle = lineHeightStyle != null ? lineHeightStyle : style.lineHeightStyle;
        int mergedLineBreak = lineBreak != UNSPECIFIED ? lineBreak : style.lineBreak;
        int mergedHyphens = hyphens != UNSPECIFIED ? hyphens : style.hyphens;
        BoolSpanSpec mergedMotion = textMotion != null ? textMotion : style.textMotion;
        // Object attributes are compared by reference here, so a distinct but equal indent,
        // platform style, line height style or motion yields a new style; Kotlin's == in fastMerge
        // compares them with equals.
        if (mergedAlign == style.textAlign && mergedDirection == style.textDirection
                && mergedLineHeight == style.lineHeight && mergedIndent == style.textIndent
                && mergedPlatform == style.platformStyle && mergedLineHeightStyle == style.lineHeightStyle
                && mergedLineBreak == style.lineBreak && mergedHyphens == style.hyphens
                && mergedMotion == style.textMotion) {
            return style;
        }
        return new ParagraphStyleConfig(mergedAlign, mergedDirection, mergedLineHeight, mergedIndent, mergedPlatform,
                mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
    }

    private ParagraphStyles() {
    }
}
