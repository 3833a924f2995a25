/*
 * Stand-in for androidx.compose.ui.text.input.TextFieldValue: the text, its selection (a packed
 * TextRange) and its composition (a TextRange or null).
 */
package unnamed;

import java.util.Objects;

public final class kk1 {
    public final AnnotatedString text;
    /** The selection, a packed TextRange. */
    public final long b;
    /** The selection under the name some callers read. */
    public final long anchor;
    /** The composition, or null. */
    public final fl1 c;

    public kk1(AnnotatedString text, long selection, fl1 composition) {
        this.text = text;
        int length = text.text.length();
        int start = Math.max(0, Math.min(fl1.getStart(selection), length));
        int end = Math.max(0, Math.min(fl1.getEnd(selection), length));
        this.b = fl1.pack(start, end);
        this.anchor = this.b;
        this.c = composition;
    }

    /** mask bit 2 leaves the selection at TextRange.Zero, bit 4 the composition at null. */
    public kk1(String text, long selection, int mask) {
        this(new AnnotatedString(text != null ? text : ""), (mask & 2) != 0 ? fl1.b : selection, null);
    }

    public String getText() {
        return text.text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof kk1)) {
            return false;
        }
        kk1 value = (kk1) other;
        return value.b == b && Objects.equals(value.c, c) && value.text.equals(text);
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + Long.hashCode(b)) * 31 + Objects.hashCode(c);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + new fl1(b) + ", composition=" + c + ')';
    }
}
