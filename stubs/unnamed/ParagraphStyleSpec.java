/*
 * Stand-in for androidx.compose.ui.text.style.LineHeightStyle: where the line height puts the text
 * (alignment, a fraction of the extra space above) and which first/last line space is trimmed.
 */
package unnamed;

public final class ParagraphStyleSpec {
    /** Alignment Proportional (-1), trim Both (17). */
    public static final ParagraphStyleSpec DEFAULT = new ParagraphStyleSpec(-1.0f, 17);

    public final float alignment;
    public final int trim;

    public ParagraphStyleSpec(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    public float getAlignment() {
        return alignment;
    }

    public int getTrim() {
        return trim;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParagraphStyleSpec)) {
            return false;
        }
        ParagraphStyleSpec that = (ParagraphStyleSpec) other;
        return Float.compare(that.alignment, alignment) == 0 && that.trim == trim;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alignment) * 31 + Integer.hashCode(trim);
    }

    @Override
    public String toString() {
        return "LineHeightStyle(alignment=" + alignment + ", trim=" + trim + ')';
    }
}
