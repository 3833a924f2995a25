/*
 * Returns a copy of a MeasureItem built through MeasureItem.copyWithPoints. The point at index, or
 * every point when index is negative, is moved by dx and dy, and each coordinate goes through
 * RangesKt.coerceIn with bounds -0.5 and 1.5. Other points keep the same objects and order, and an
 * index past the end moves nothing.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PointOffsetTransform implements Function1 {
    public final int index;
    public final float dx;
    public final float dy;

    public PointOffsetTransform(float dx, float dy, int index) {
        this.index = index;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureItem measureItem = (MeasureItem) obj;
        Iterable iterable = measureItem.points;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object element : iterable) {
            int next = i + 1;
            // The counter goes negative only after it wraps past Integer.MAX_VALUE, which is
            // reported through CollectionUtils.throwIndexOverflow.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MapPoint mapPoint = (MapPoint) element;
            int index = this.index;
            // A negative index moves every point
            if (index < 0 || index == i) {
                mapPoint = new MapPoint(RangesKt.coerceIn(mapPoint.x + this.dx, -0.5f, 1.5f), RangesKt.coerceIn(mapPoint.y + this.dy, -0.5f, 1.5f));
            }
            arrayList.add(mapPoint);
            i = next;
        }
        return MeasureItem.copyWithPoints(measureItem, arrayList);
    }
}
