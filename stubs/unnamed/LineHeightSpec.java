/*
 * Stand-in for androidx.compose.ui.text.style.LineHeightStyle.Alignment, a float value class: where
 * the line box sits in the line height (0 top, 0.5 center, 1 bottom, -1 proportional).
 */
package unnamed;

public final class LineHeightSpec {
    public final float value;

    public LineHeightSpec(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeightSpec && Float.compare(((LineHeightSpec) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
