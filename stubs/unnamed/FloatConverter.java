/*
 * Stand-in for androidx.compose.animation.core.VectorConvertersKt's Float.VectorConverter (a
 * TwoWayConverter between Float and AnimationVector1D), computed for real.
 */
package unnamed;

public final class FloatConverter {
    public static final FloatConverter INSTANCE = new FloatConverter();

    public AnimationVector1D convertToVector(float value) {
        return new AnimationVector1D(value);
    }

    public float convertFromVector(AnimationVector1D vector) {
        return vector.value;
    }
}
