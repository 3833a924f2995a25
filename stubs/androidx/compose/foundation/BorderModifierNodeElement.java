/*
 * Stand-in for foundation's BorderModifierNodeElement (Modifier.border): the border's width (dp),
 * brush and shape. Nothing is drawn.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

/**
 * Foundation's element creates and updates a node that draws the border; this stub only keeps
 * width, brush and shape.
 */
public final class BorderModifierNodeElement implements Modifier.Element {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderModifierNodeElement && ((BorderModifierNodeElement) other).width == width
                && java.util.Objects.equals(((BorderModifierNodeElement) other).brush, brush)
                && java.util.Objects.equals(((BorderModifierNodeElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + java.util.Objects.hashCode(brush)) * 31 + java.util.Objects.hashCode(shape);
    }
}
