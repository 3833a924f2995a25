/*
 * Stand-in for androidx.compose.ui.text.style.TextIndent: first-line and rest-line indents as packed
 * TextUnits.
 */
package unnamed;

/**
 * COMPANION is a bare Object with no members, unlike the library's Companion, which holds None;
 * here None is the static DEFAULT.
 */
public final class TextDecorationSpec {
    /** The companion object, read before constructing. */
    public static final Object COMPANION = new Object();
    /** TextIndent.None: both indents 0.sp. */
    public static final TextDecorationSpec DEFAULT = new TextDecorationSpec(TextUnit.pack(TextUnit.TYPE_SP, 0f),
            TextUnit.pack(TextUnit.TYPE_SP, 0f));

    public final long firstLine;
    public final long restLine;

    public TextDecorationSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorationSpec && ((TextDecorationSpec) other).firstLine == firstLine
                && ((TextDecorationSpec) other).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + TextUnit.toDebugString(firstLine) + ", restLine="
                + TextUnit.toDebugString(restLine) + ')';
    }
}
