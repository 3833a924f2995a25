/*
 * Stand-in for androidx.compose.ui.text.style.LineHeightStyle.Trim, an int value class (1 FirstLineTop,
 * 16 LastLineBottom, 17 Both, 0 None).
 */
package unnamed;

public final class TextIndentSpec {
    public final int value;

    public TextIndentSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextIndentSpec && ((TextIndentSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
