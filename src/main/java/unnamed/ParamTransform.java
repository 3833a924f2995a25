/*
 * Returns an updated copy of a settings object with amount written into one field; variant chooses
 * both the field and the input type. Variant 0 edits ProCameraSettings, 1 rescales a MeasureItem's
 * points about their mean, and 2 edits StitchOptions. Every other value, including unknown ones,
 * edits an ImageState. Several variants clamp amount to a range first, and the input object must
 * match the cast for its variant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ParamTransform implements Function1 {
    public final int variant;
    public final float amount;

    public ParamTransform(float f, int variant) {
        this.variant = variant;
        this.amount = f;
    }

    @Override
    public final Object invoke(Object obj) {
        float amount = this.amount;
        switch (this.variant) {
            case 0:
                {
                    ProCameraSettings visuals = (ProCameraSettings) obj;
                    // The cast applies before the division, so 1234.7 becomes 1234 and then 1200.
                    // Values truncate toward zero, so -150.5 gives -100.
                    return ProCameraSettings.copy(visuals, false, 0.0f, false, false, 0, 0L, 0, null, (int) amount / 100 * 100, 0.0f, null, false,
                            0.0f, null, false, false, false, 0.0f, 0, 524031);
                }
            case 1:
                {
                    MeasureItem item = (MeasureItem) obj;
                    List points = item.points;
                    // An empty point list returns the item unchanged, which also avoids averaging
                    // no values.
                    if (!points.isEmpty()) {
                        ArrayList xs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                        Iterator iterator = points.iterator();
                        while (iterator.hasNext()) {
                            xs.add(Float.valueOf(((MapPoint) iterator.next()).x));
                        }
                        // The centre is the plain mean, so points (0, 0), (1, 0) and (1, 1) give
                        // (0.667, 0.333).
                        float averageX = (float) CollectionsKt.averageOfFloat(xs);
                        ArrayList ys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                        Iterator iterator2 = points.iterator();
                        while (iterator2.hasNext()) {
                            ys.add(Float.valueOf(((MapPoint) iterator2.next()).y));
                        }
                        float averageY = (float) CollectionsKt.averageOfFloat(ys);
                        // Scale every point around the centroid, keeping it within [-0.5, 1.5].
                        ArrayList scaled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                        for (MapPoint point : (List<MapPoint>) points) {
                            scaled.add(new MapPoint(RangesKt.coerceIn(ColorStringWriter.scaleAbout(point.x, averageX, amount, averageX), -0.5f, 1.5f),
                                    RangesKt.coerceIn(ColorStringWriter.scaleAbout(point.y, averageY, amount, averageY), -0.5f, 1.5f)));
                        }
                        // The scaled list keeps the input's point order.
                        item = MeasureItem.copyWithPoints(item, scaled);
                    }
                    return item;
                }
            case 2:
                {
                    StitchOptions options = (StitchOptions) obj;
                    return StitchOptions.copy(options, false, amount, 0.0f, 0.0f, false, false, false, 503);
                }
            case 3:
                // The ImageState branches differ in which positional value receives amount.
                // Variants 3, 16 and the default write the first one unclamped, while 6 and 12
                // write the same one clamped to [5, 50].
                return ImageState.copy$default((ImageState) obj, false, null, amount, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16379);
            case 4:
                // Clamped to [1, 500000], so 0 becomes 1; no other branch writes this position.
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, 0.0f, 0.0f, RangesKt.coerceIn(amount, 1.0f, 500000.0f), 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16319);
            case 5:
                // Clamped to [0.5, 500]; variant 11 writes the same position without clamping.
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, RangesKt.coerceIn(amount, 0.5f, 500.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16375);
            case 6:
                return ImageState.copy$default((ImageState) obj, false, null, RangesKt.coerceIn(amount, 5.0f, 50.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16379);
            case 7:
                // Variant 7 is the only branch that writes this position, and it does not clamp.
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, amount, false, false, 0.0f, 0.0f, 15871);
            case 8:
                // Variants 8 and 10 are identical and clamp to [0.1, 30], so 45 becomes 30.
                // Variants 15 and 19 write the same position unclamped.
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, RangesKt.coerceIn(amount, 0.1f, 30.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16367);
            case 9:
                // Variant 9 alone writes this position, unclamped.
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, amount, 0.0f, false, false, 0.0f, 0.0f, 16127);
            case 10:
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, RangesKt.coerceIn(amount, 0.1f, 30.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16367);
            case 11:
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, amount, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16375);
            case 12:
                return ImageState.copy$default((ImageState) obj, false, null, RangesKt.coerceIn(amount, 5.0f, 50.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16379);
            case 13:
                // Variants 13 and 14 are identical and write this position unclamped.
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, amount, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16255);
            case 14:
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, amount, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16255);
            case 15:
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, amount, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16367);
            case 16:
                return ImageState.copy$default((ImageState) obj, false, null, amount, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16379);
            case 17:
                // Variant 17 writes this position unclamped, while 18 clamps it to [0.1, 10].
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, 0.0f, amount, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16351);
            case 18:
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, 0.0f, RangesKt.coerceIn(amount, 0.1f, 10.0f), 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16351);
            case 19:
                return ImageState.copy$default((ImageState) obj, false, null, 0.0f, 0.0f, amount, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16367);
            default:
                // Unknown variants fall through to here and behave like 3 and 16.
                return ImageState.copy$default((ImageState) obj, false, null, amount, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16379);
        }
    }
}
