/*
 * Stand-in for androidx.compose.ui.text.style.TextDecoration: a mask of decorations (1 underline,
 * 2 line-through).
 */
package unnamed;

public final class BaselineShiftSpec {
    public final int value;

    public BaselineShiftSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineShiftSpec && ((BaselineShiftSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Prints TextDecoration(1) here, where Compose prints TextDecoration.Underline.
        return "TextDecoration(" + value + ")";
    }
}
