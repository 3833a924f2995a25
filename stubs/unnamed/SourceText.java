/*
 * Stand-in for androidx.compose.ui.text.AnnotatedString as semantics and text fields hold it: a text
 * (its span styles and annotations are not kept).
 */
package unnamed;

public class SourceText implements CharSequence {
    public final String text;

    public SourceText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new SourceText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceText && ((SourceText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
