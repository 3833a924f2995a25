/*
 * Stand-in for androidx.compose.ui.text.font.FontStyle boxed (0 Normal, 1 Italic).
 */
package unnamed;

public final class ColorSpec {
    public static final ColorSpec Normal = new ColorSpec(0);
    public static final ColorSpec Italic = new ColorSpec(1);

    public final int value;

    public ColorSpec(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpec && ((ColorSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return value == 0 ? "Normal" : value == 1 ? "Italic" : "Invalid";
    }
}
