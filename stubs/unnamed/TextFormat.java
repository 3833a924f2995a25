/*
 * Stand-in for androidx.compose.ui.text.TextStyle (also TextStyleParams, TextStyleSpec): the colour,
 * font size and weight a text is shown with (packed Color and TextUnit longs), the rest left at their
 * defaults. Also holds the R8-merged string helpers that share its name.
 */
package unnamed;

public final class TextFormat {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) with its defaults
     * mask (a set bit: the parameter was not given; the values passed then are its defaults).
     */
    public TextFormat(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** count + suffix, e.g. (" 成品", 3) gives "3 成品". */
    public static String withCount(String suffix, int count) {
        return count + suffix;
    }

    /** prefix + count + suffix. */
    public static String concat(String prefix, int count, String suffix) {
        return prefix + count + suffix;
    }

    /** Appends value and end to builder and gives its text. */
    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
