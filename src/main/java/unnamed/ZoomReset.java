/*
 * Resets a zoomable view: invoking it sets the shared zoom state to 1 and the pan offset to zero,
 * then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The panorama panel's reset button: zoom back to 1 and no pan.
 */
public final class ZoomReset implements Function0 {
    public final MutableFloatState zoom;
    public final MutableState panOffset;
    public final int kind;

    public ZoomReset(MutableFloatState zoom, MutableState panOffset, int kind) {
        this.zoom = zoom;
        this.panOffset = panOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        zoom.setFloatValue(1.0F);
        // The zero value is wrapped in a new Offset object before it is stored.
        panOffset.setValue(new Offset(Offset.Zero));
        return Unit.INSTANCE;
    }
}
