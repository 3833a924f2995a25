/*
 * Converts sizes by one constant font scale: a divides by it and b multiplies by it, so b(a(x))
 * gives back x up to float rounding.
 */
package unnamed;

public final class LinearFontScaleConverter implements b30 {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public final float a(float f) {
        // Example: fontScale 2 maps 28 to 14. A fontScale of 0 gives infinity or NaN rather than
        // an exception.
        return f / this.fontScale;
    }

    @Override
    public final float b(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter converter = (LinearFontScaleConverter) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, the same way
        // Float.hashCode does.
        return Float.compare(this.fontScale, converter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return w9.o(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
