/*
 * Stand-in for androidx.compose.ui.text.AnnotatedString.Range: an annotation item (a span or
 * paragraph style, a link, a string annotation...) over [start, end) with its tag.
 */
package unnamed;

public final class StyleRun {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public StyleRun(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public Object getItem() {
        return item;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StyleRun)) {
            return false;
        }
        StyleRun run = (StyleRun) other;
        return java.util.Objects.equals(run.item, item) && run.start == start && run.end == end
                && java.util.Objects.equals(run.tag, tag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(item, start, end, tag);
    }
}
