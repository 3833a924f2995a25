/*
 * Text foreground style holding a single packed color. Opacity comes from Color2.alpha on that
 * value, and the style supplies no shape. Equality depends only on the value, compared through
 * Color2.valuesEqual, and toString formats it with Color2.toString.
 */
package unnamed;

public final class Color3 implements StyleSource2 {
    public final long value;

    public Color3(long value) {
        this.value = value;
        // Any value other than 16 is accepted silently; 16 makes the constructor throw an
        // IllegalArgumentException with the message below.
        if (value != 16) {
            return;
        }
        throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }

    @Override
    public final float getOpacity() {
        return Color2.alpha(this.value);
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final FrameListener getShape() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Color3)) {
            return false;
        }
        Color3 color3 = (Color3) obj;
        if (!Color2.valuesEqual(this.value, color3.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // The hash is Long.hashCode of the raw value, so two instances holding the same long hash
        // alike.
        return Long.hashCode(j);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + Color2.toString(this.value) + ")";
    }
}
