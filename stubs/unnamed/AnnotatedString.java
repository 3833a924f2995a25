/*
 * Stand-in for androidx.compose.ui.text.AnnotatedString: a text with its annotations (span style
 * ranges). The (url, styles) form stands in for LinkAnnotation.Url, which a saver restores the same way.
 */
package unnamed;

import java.util.List;

public final class AnnotatedString {
    public final String text;
    /** The same text, under the name some callers read. */
    public final String plainText;
    public final List annotations;
    /** Link styles of the (url, styles) form, else null. */
    public final SpanInfo styles;

    public AnnotatedString(String text) {
        this(null, text);
    }

    public AnnotatedString(List annotations, String text) {
        this.text = text != null ? text : "";
        this.plainText = this.text;
        this.annotations = annotations;
        this.styles = null;
    }

    public AnnotatedString(String url, SpanInfo styles) {
        this.text = url != null ? url : "";
        this.plainText = this.text;
        this.annotations = null;
        this.styles = styles;
    }

    public String getText() {
        return text;
    }

    public int length() {
        return text.length();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).text.equals(text)
                && java.util.Objects.equals(((AnnotatedString) other).annotations, annotations);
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
