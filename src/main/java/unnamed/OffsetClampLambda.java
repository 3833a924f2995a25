/*
 * Graphics-layer block that does nothing unless enabled is true. When enabled, it adds the x and y
 * of the stored IntSize to the two animated values, clamps each sum to its min and max, and sets
 * the layer translation to the clamped sum minus the animated value. The layer therefore moves by
 * the stored offset, limited so that the animated value plus the translation stays within bounds.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class OffsetClampLambda implements Function1 {
    public final float minX;
    public final float maxX;
    public final float minY;
    public final float maxY;
    public final MutableState enabled;
    public final MutableFloatState animatedX;
    public final MutableState sizePx;
    public final MutableFloatState animatedY;

    public OffsetClampLambda(float minX, float maxX, float minY, float maxY, MutableState enabled, MutableFloatState animatedX, MutableState sizePx, MutableFloatState animatedY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.enabled = enabled;
        this.animatedX = animatedX;
        this.sizePx = sizePx;
        this.animatedY = animatedY;
    }

    @Override
    public final Object invoke(Object p1) {
        GraphicsLayerScope offset = (GraphicsLayerScope) p1;
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            MutableFloatState animX = this.animatedX;
            float currentX = animX.getFloatValue();
            State offsetState = this.sizePx;
            // For example, with minX -100, maxX 100, a stored x of 30 and an animated x of 90, the
            // sum 120 clamps to 100 and the translation becomes 10.
            float clampedX = RangesKt.coerceIn(IntSize.getX(((IntSize) offsetState.getValue()).packedValue) + currentX, this.minX, this.maxX);
            MutableFloatState animY = this.animatedY;
            float currentY = animY.getFloatValue();
            float clampedY = RangesKt.coerceIn(IntSize.getY(((IntSize) offsetState.getValue()).packedValue) + currentY, this.minY, this.maxY);
            offset.setTranslationX(clampedX - animX.getFloatValue());
            offset.setTranslationY(clampedY - animY.getFloatValue());
        }

        return Unit.INSTANCE;
    }
}
