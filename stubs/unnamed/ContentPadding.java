/*
 * Stand-in for androidx.compose.foundation.layout.PaddingValues (also Padding, PaddingSpec,
 * OrientationSpec, bv0): the padding on each side, in dp.
 */
package unnamed;

/**
 * Negative padding is kept here as given, while compose's PaddingValues throws
 * IllegalArgumentException when a side is negative.
 */
public class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** PaddingValues(horizontal, vertical). */
    public ContentPadding(float horizontal, float vertical) {
        this(horizontal, vertical, horizontal, vertical);
    }

    /** PaddingValues(all). */
    public ContentPadding(float all) {
        this(all, all, all, all);
    }

    public float calculateTopPadding() {
        return top;
    }

    public float calculateBottomPadding() {
        return bottom;
    }

    public float calculateLeftPadding(Object layoutDirection) {
        return "Rtl".equals(String.valueOf(layoutDirection)) ? end : start;
    }

    public float calculateRightPadding(Object layoutDirection) {
        return "Rtl".equals(String.valueOf(layoutDirection)) ? start : end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding padding = (ContentPadding) other;
        return padding.start == start && padding.top == top && padding.end == end && padding.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
