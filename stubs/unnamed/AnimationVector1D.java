/*
 * Stand-in for androidx.compose.animation.core.AnimationVector1D: one animated float.
 */
package unnamed;

public final class AnimationVector1D {
    /**
     * Final here, while the library's value can still be changed through its internal reset and
     * set.
     */
    public final float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
