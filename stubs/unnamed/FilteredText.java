/*
 * Stand-in for androidx.compose.ui.text.input.TransformedText: a text after a visual transformation,
 * with the offset mapping between original and transformed text.
 */
package unnamed;

public final class FilteredText {
    public final SourceText text;
    public final Object offsetMapping;

    public FilteredText(SourceText text, Object offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public SourceText getText() {
        return text;
    }

    public Object getOffsetMapping() {
        return offsetMapping;
    }
}
