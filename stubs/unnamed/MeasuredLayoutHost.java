/*
 * Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (also
 * MeasuredNode, PointerInputDelegate, PointerInputNode): the node running a pointerInput block, with
 * its measured size packed as an IntSize. No pointer events reach the stand-in tree and nothing is
 * measured, so the sizes stay 0 and events are ignored.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class MeasuredLayoutHost extends ModifierNodeBase implements LayoutHost, Density {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    /** The pointerInput block (PointerInputEventHandler). */
    public Object pointerInputHandler;
    public long measuredSize;
    public long boundsSize;
    public final Object lock = new Object();
    /** The pointer event handlers awaiting events. */
    public final List<Object> handlers = new ArrayList<>();
    private final LayoutNode layoutNode = new LayoutNode();

    public MeasuredLayoutHost(Object key1, Object key2, Object[] keys, Object pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.pointerInputHandler = pointerInputHandler;
    }

    public MeasuredLayoutHost() {
        this(null, null, null, null);
    }

    @Override
    public float getDensity() {
        return 1.0f;
    }

    @Override
    public float getFontScale() {
        return 1.0f;
    }

    public void onPointerEvent(TrackList pointerEvent, PointerEventPass pass, long bounds) {
    }

    public void onCancelPointerInput() {
    }

    /** awaitPointerEventScope: no events come, so the block is not run. */
    public Object awaitEvents(Object block, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public LayoutNode requireLayoutNode() {
        return layoutNode;
    }

    /** DpSize to Size with this density, both packed as two floats. */
    public long toSize(long dpSize) {
        float width = Float.intBitsToFloat((int) (dpSize >> 32)) * getDensity();
        float height = Float.intBitsToFloat((int) dpSize) * getDensity();
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
