/*
 * Stand-in for androidx.compose.ui.text.style.BaselineShift boxed (the shift as a fraction of the
 * ascent).
 */
package unnamed;

public final class BaselineShift {
    public static final BaselineShift Superscript = new BaselineShift(0.5f);
    public static final BaselineShift Subscript = new BaselineShift(-0.5f);
    public static final BaselineShift None = new BaselineShift(0.0f);

    public final float value;

    public BaselineShift(float value) {
        this.value = value;
    }

    public float getMultiplier() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineShift && Float.compare(((BaselineShift) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "BaselineShift(multiplier=" + value + ')';
    }
}
