package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * The measure panel's size and turn buttons (ShapeDrawCommand kinds 0 to 3, 8 and 9) on a MeasureItem
 * of an image width by height pixels. Variant 2 scales the points about their centroid by 1 + step
 * (step 0.05 grows the shape by 5%), variant 3 turns them about the centroid by step degrees,
 * measured in pixels so that a turn keeps the shape's proportions on a non-square image. Coordinates
 * stay within [-0.5, 1.5] as in PointOffsetTransform; a measurement without points is returned as is.
 */
public final class ShadowEffect implements Function1 {
    public final float width;
    public final float height;
    public final float step;
    public final int variant;

    public ShadowEffect(float width, float height, float step, int variant) {
        this.width = width;
        this.height = height;
        this.step = step;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureItem item = (MeasureItem) obj;
        List points = item.points;
        if (points.isEmpty()) {
            return item;
        }
        float sumX = 0.0f;
        float sumY = 0.0f;
        for (Object point : points) {
            sumX += ((MapPoint) point).x;
            sumY += ((MapPoint) point).y;
        }
        float centerX = sumX / points.size();
        float centerY = sumY / points.size();
        double angle = Math.toRadians(this.step);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        ArrayList moved = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (Object element : points) {
            MapPoint point = (MapPoint) element;
            float x;
            float y;
            if (this.variant == 3) {
                float px = (point.x - centerX) * this.width;
                float py = (point.y - centerY) * this.height;
                x = centerX + (px * cos - py * sin) / this.width;
                y = centerY + (px * sin + py * cos) / this.height;
            } else {
                x = ColorStringWriter.scaleAbout(point.x, centerX, 1.0f + this.step, centerX);
                y = ColorStringWriter.scaleAbout(point.y, centerY, 1.0f + this.step, centerY);
            }
            moved.add(new MapPoint(RangesKt.coerceIn(x, -0.5f, 1.5f), RangesKt.coerceIn(y, -0.5f, 1.5f)));
        }
        return MeasureItem.copyWithPoints(item, moved);
    }
}
