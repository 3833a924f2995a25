/*
 * Stand-in for androidx.compose.ui.unit.Dp boxed: a float number of dp.
 */
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && Float.compare(((DpValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    /**
     * Here NaN prints as "NaN.dp", but Compose prints "Dp.Unspecified".
     */
    @Override
    public String toString() {
        return value + ".dp";
    }
}
