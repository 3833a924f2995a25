/*
 * Turns a point and size into a circle draft for the stacking settings, then sets visibleState to
 * false. When the region state holds a circle, its centre, radius and width are used. Otherwise
 * the centre defaults to (0.5, 0.5) and the radius and width come from the bitmap. The region is
 * read again on each call.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CircleRegionCallback implements Function3 {

    public final Bitmap bitmap;

    public final CaptureViewModel viewModel;

    public final MutableState regionState;

    public final MutableState visibleState;

    public CircleRegionCallback(Bitmap bitmap, CaptureViewModel viewModel, MutableState regionState, MutableState visibleState) {
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.regionState = regionState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three arguments must be Float; any other type throws ClassCastException.
        float pointX = (Float) obj;
        float pointY = (Float) obj2;
        float size = (Float) obj3;
        CircleRegion circleRegion = (CircleRegion) this.regionState.getValue();
        float centerX = circleRegion != null ? circleRegion.centerX : 0.5f;
        float centerY = circleRegion != null ? circleRegion.centerY : 0.5f;
        int divisor = 1;
        float radius;
        int width;
        if (circleRegion != null) {
            radius = circleRegion.radius;
            width = circleRegion.width;
            if (width >= 1) {
                divisor = width;
            }
        } else {
            Bitmap bitmap = this.bitmap;
            // With no region, the radius is 0.42 of the shorter side: a 1000x800 bitmap gives
            // radius 336 and width 1000.
            radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) * 0.42f;
            width = bitmap.getWidth();
            if (width >= 1) {
                divisor = width;
            }
        }
        // The ratio is radius over width with a floor of 0.05. For example, 336/1000 = 0.336 is
        // kept and 30/1000 = 0.03 becomes 0.05. A width below 1 divides by 1, so a zero width
        // never divides by zero.
        float ratio = radius / divisor;
        float clampedRatio = ratio < 0.05f ? 0.05f : ratio;
        CircleDraft circleDraft = new CircleDraft(pointX, centerX, pointY, centerY, size, clampedRatio);
        this.viewModel.updateStackingSettings(circleDraft);
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
