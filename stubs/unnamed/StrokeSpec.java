/*
 * Stand-in for androidx.compose.foundation.BorderStroke: a border width (dp) and brush.
 */
package unnamed;

/**
 * Unlike Compose's BorderStroke, this stub has no toString of its own.
 */
public final class StrokeSpec {
    public final float width;
    public final SolidBrush brush;

    public StrokeSpec(float width, SolidBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    public float getWidth() {
        return width;
    }

    public SolidBrush getBrush() {
        return brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StrokeSpec && ((StrokeSpec) other).width == width
                && ((StrokeSpec) other).brush.equals(brush);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + brush.hashCode();
    }
}
