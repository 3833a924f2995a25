/*
 * Stand-in for androidx.compose.ui.text.font.FontSynthesis boxed (0 None, 1 Weight, 2 Style, 65535 All).
 */
package unnamed;

public final class ColorSpecHolder {
    /**
     * Only None and All exist here; Compose's FontSynthesis also defines Weight and Style.
     */
    public static final ColorSpecHolder None = new ColorSpecHolder(0);
    public static final ColorSpecHolder All = new ColorSpecHolder(65535);

    public final int value;

    public ColorSpecHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpecHolder && ((ColorSpecHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return value == 0 ? "None" : value == 1 ? "Weight" : value == 2 ? "Style" : value == 65535 ? "All" : "Invalid";
    }
}
