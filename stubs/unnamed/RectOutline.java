/*
 * Stand-in for androidx.compose.ui.graphics.Outline.Rectangle: the outline of a rectangular shape.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class RectOutline extends AnimationState {
    public final Rect rect;

    public RectOutline(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }

    @Override
    public Object getBounds() {
        return rect;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RectOutline && rect.equals(((RectOutline) other).rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }

    @Override
    public String toString() {
        return "Rectangle(rect=" + rect + ')';
    }
}
