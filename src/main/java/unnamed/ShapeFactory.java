/*
 * Builds rectangular outlines for a size given as a packed long, with kind choosing the shape.
 * Kind 0 extends the rectangle 30 density units above and below, kind 1 extends it 30 units left
 * and right, and any other kind gives the plain bounds. The layout direction is not used, and only
 * kind 2 reports itself as RectangleShape in toString.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeFactory implements AnimationFactory {
    public final int kind;

    public ShapeFactory(int i) {
        this.kind = i;
    }

    @Override
    public final AnimationState create(long j, LayoutDirection animationTarget, Density density) {
        switch (this.kind) {
            case 0:
                Modifier nodeTransform = EdgeTransforms.DEFAULT;
                // At density 2, 30 becomes 60 px, so a 100x50 size yields a rectangle from top -60
                // to bottom 110.
                float px = density.toPx(30.0f);
                return new RectOutline(new Rect(0.0f, -px, PackedPair.getWidth(j), PackedPair.getHeight(j) + px));
            case 1:
                Modifier nodeTransform2 = EdgeTransforms.DEFAULT;
                float px2 = density.toPx(30.0f);
                return new RectOutline(new Rect(-px2, 0.0f, PackedPair.getWidth(j) + px2, PackedPair.getHeight(j)));
            default:
                return new RectOutline(new Rect(0.0f, 0.0f, PackedPair.getWidth(j), PackedPair.getHeight(j)));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
