/*
 * Stand-in for androidx.compose.ui.text.input.TextFieldValue (also TextInputValue, SelectionKind,
 * SnapshotState): text with its selection and composition, both packed as TextRanges.
 */
package unnamed;

public class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;
    /** The composition range (a boxed TextRange), or null. */
    public final Object composition;

    public TextFieldValue(AnnotatedString annotatedString, long selection, Object composition) {
        this.annotatedString = annotatedString;
        this.selection = coerce(selection, annotatedString.text.length());
        this.composition = composition;
    }

    /** TextFieldValue(text, selection) with mask the default-argument mask (composition null). */
    public TextFieldValue(String text, long selection, int mask) {
        this(new AnnotatedString(text), selection, null);
    }

    public String getText() {
        return annotatedString.text;
    }

    public long getSelection() {
        return selection;
    }

    private static long coerce(long range, int length) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) range, length));
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedString.text + "', selection=" + (int) (selection >> 32) + ".."
                + (int) selection + ")";
    }
}
