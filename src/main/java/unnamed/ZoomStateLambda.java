package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics-layer block of the zoomable image (kind 6): the layer is scaled by the zoom and moved
 * by the pan offsets, which ScaleGestureBinding keeps as fractions of the view's width and height.
 */
public final class ZoomStateLambda implements Function1 {
    public final MutableFloatState zoom;
    public final MutableState offsetX;
    public final State offsetY;
    public final int kind;

    public ZoomStateLambda(MutableFloatState zoom, MutableState offsetX, State offsetY, int kind) {
        this.zoom = zoom;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        GraphicsLayerScope scope = (GraphicsLayerScope) p1;
        float scale = this.zoom.getFloatValue();
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        // size packs the width's float bits in the high 32 bits and the height's in the low 32.
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        float height = Float.intBitsToFloat((int) scope.size);
        scope.setTranslationX(((MutableFloatState) this.offsetX).getFloatValue() * width);
        scope.setTranslationY(((MutableFloatState) this.offsetY).getFloatValue() * height);
        return Unit.INSTANCE;
    }
}
