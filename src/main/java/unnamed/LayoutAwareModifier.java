package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class LayoutAwareModifier extends un0 implements bf, ac0, ym1
{
    public ro delegate;
    public static final FontRequestConfig defaultValue;
    public boolean attached;
    
    @Override
    public final boolean y0() {
        return false;
    }
    
    @Override
    public final Object s() {
        return LayoutAwareModifier.defaultValue;
    }
    
    /**
     * attached only ever becomes true, here; lookupLayoutBounds returns null until it does.
     */
    @Override
    public final void r(final cc0 node) {
        this.attached = true;
    }
    
    public static final RectWrapper lookupLayoutBounds(final LayoutAwareModifier modifier, final br0 coords, final Function0 action) {
        // Returns null unless q and attached are set, coords.T0().q holds and action yields a
        // rectangle. Otherwise the rectangle is moved through g by own.L(target, false).
        if (modifier.q && modifier.attached) {
            final br0 own = kr.R(modifier);
            br0 target;
            if (coords.T0().q) {
                target = coords;
            }
            else {
                target = null;
            }
            if (target != null) {
                final RectWrapper rectWrapper = (RectWrapper)action.invoke();
                if (rectWrapper != null) {
                    final RectWrapper offset = own.L(target, false);
                    final float x = offset.a;
                    final float y = offset.b;
                    // x goes in the high 32 bits and y in the low. The mask stops a negative y
                    // from sign-extending over x. Example: 1.0f and -1.0f pack to
                    // 0x3F800000BF800000.
                    final long xBits = Float.floatToRawIntBits(x);
                    // Pack the offset as two floats into a single long
                    return rectWrapper.g(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
                }
            }
        }
        return null;
    }
    
    static {
        defaultValue = new FontRequestConfig(13);
    }
    
    @Override
    public final Object q(final br0 coords, final Function0 action, final Continuation continuation) {
        final rd job = new rd(this, coords, action, 1);
        final Object result = ComposableLambdas.k(new hf(this, coords, action, job, null), continuation);
        // The suspension marker is passed through so the caller suspends; otherwise the call
        // completes with to1.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
