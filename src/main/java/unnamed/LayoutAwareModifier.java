/*
 * Modifier node that answers bring-into-view requests. q runs the request inside a coroutineScope
 * built from this node, the target coordinates and the rectangle supplier. r flags the node once
 * it has placement coordinates. lookupLayoutBounds moves a requested rectangle into this node's
 * coordinates, but only after that flag is set.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

public final class LayoutAwareModifier extends un0 implements bf, ac0, TraversableNode
{
    public ro delegate;
    public static final BringIntoViewTraverseKey defaultValue;
    /**
     * Starts false and becomes true at the first r() call; until then lookupLayoutBounds returns
     * null.
     */
    public boolean attached;
    
    @Override
    public final boolean y0() {
        return false;
    }
    
    @Override
    public final Object getTraverseKey() {
        // Every instance reports the same traverse key, so traversal finds these nodes by that
        // shared key.
        return LayoutAwareModifier.defaultValue;
    }
    
    @Override
    public final void r(final LayoutCoordinates node) {
        this.attached = true;
    }
    
    /**
     * Returns null unless modifier.q and attached are both true, coords is attached, and the
     * supplier gives a non-null rectangle.
     */
    public static final Rect lookupLayoutBounds(final LayoutAwareModifier modifier, final LayoutCoordinates coords, final Function0 action) {
        if (modifier.q && modifier.attached) {
            final LayoutCoordinates own = kr.R(modifier);
            LayoutCoordinates target;
            if (coords.isAttached()) {
                target = coords;
            }
            else {
                target = null;
            }
            if (target != null) {
                final Rect rectWrapper = (Rect)action.invoke();
                if (rectWrapper != null) {
                    // The target's bounds in this node's space, unclipped; only the top-left
                    // corner is used as the offset. Example: a corner at (10, 40) moves a (0, 0,
                    // 50, 20) rectangle to (10, 40, 60, 60).
                    final Rect offset = own.localBoundingBoxOf(target, false);
                    final float x = offset.getLeft();
                    final float y = offset.getTop();
                    final long xBits = Float.floatToRawIntBits(x);
                    // Pack the offset as two floats into a single long
                    return rectWrapper.translate(x, y);
                }
            }
        }
        return null;
    }
    
    static {
        defaultValue = BringIntoViewTraverseKey.INSTANCE;
    }
    
    @Override
    public final Object q(final LayoutCoordinates coords, final Function0 action, final Continuation continuation) {
        final rd job = new rd(this, coords, action, 1);
        final Object result = CoroutineScopeKt.coroutineScope(new hf(this, coords, action, job, null), continuation);
        // A suspended result is passed back so the caller suspends too; otherwise the call is
        // complete and returns Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
