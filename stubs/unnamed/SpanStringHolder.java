/*
 * Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable: a clickable text annotation with its
 * tag and link styles.
 */
package unnamed;

public final class SpanStringHolder {
    public final String tag;
    public final Object styles;

    public SpanStringHolder(String tag, Object styles) {
        this.tag = tag;
        this.styles = styles;
    }

    public String getTag() {
        return tag;
    }

    public Object getStyles() {
        return styles;
    }
}
