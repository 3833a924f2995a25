/*
 * Stand-in for androidx.compose.ui.text.style.TextMotion.Linearity, an int value class (1 Linear,
 * 2 FontHinting, 3 None) saved with a TextMotion.
 */
package unnamed;

public final class ParagraphIndexSpec {
    public final int value;

    public ParagraphIndexSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphIndexSpec && ((ParagraphIndexSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
