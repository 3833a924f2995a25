package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A nudge of the measure panel's arrow buttons (ShapeDrawCommand kinds 4 to 7): moves every point of
 * a MeasureItem by dx and dy pixels of an image width by height pixels. Points are kept as fractions
 * of the image, so the pixel step is divided by the image's size; PointOffsetTransform moves them and
 * keeps each coordinate within [-0.5, 1.5].
 */
public final class OffsetEffect implements Function1 {
    public final float width;
    public final float height;
    public final float dx;
    public final float dy;

    public OffsetEffect(float width, float height, float dx, float dy) {
        this.width = width;
        this.height = height;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final Object invoke(Object obj) {
        return new PointOffsetTransform(this.dx / this.width, this.dy / this.height, -1).invoke(obj);
    }
}
