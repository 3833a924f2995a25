/*
 * Stand-in for androidx.compose.ui.text.style.TextGeometricTransform: horizontal scale and skew of
 * text.
 */
package unnamed;

/**
 * None is a public static of this class here, whereas the library keeps it on its companion
 * object.
 */
public final class TextGeometricTransform {
    public static final TextGeometricTransform None = new TextGeometricTransform(1.0f, 0.0f);

    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getSkewX() {
        return skewX;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform that = (TextGeometricTransform) other;
        return Float.compare(that.scaleX, scaleX) == 0 && Float.compare(that.skewX, skewX) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(scaleX=" + scaleX + ", skewX=" + skewX + ')';
    }
}
