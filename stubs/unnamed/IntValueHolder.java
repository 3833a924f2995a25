/*
 * Stand-in for androidx.compose.ui.text.style.Hyphens, an int value class (1 None, 2 Auto,
 * Integer.MIN_VALUE Unspecified).
 */
package unnamed;

/**
 * Wraps a hyphens int that is compared and hashed by value and printed by name, or as Invalid.
 */
public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        return value == 1 ? "Hyphens.None" : value == 2 ? "Hyphens.Auto"
                : value == Integer.MIN_VALUE ? "Hyphens.Unspecified" : "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValueHolder && ((IntValueHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
