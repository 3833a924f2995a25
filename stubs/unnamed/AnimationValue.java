/*
 * Stand-in for androidx.compose.animation.core.AnimationVector: the float components of an animated
 * value (size and get(index)).
 */
package unnamed;

public class AnimationValue {
    public final float[] values;

    public AnimationValue(float... values) {
        this.values = values;
    }

    public int getSize() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares bit patterns, so NaN equals NaN and -0f differs from 0f, unlike
        // the real vectors' IEEE ==.
        return other instanceof AnimationValue && java.util.Arrays.equals(((AnimationValue) other).values, values);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values);
    }
}
