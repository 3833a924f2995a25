package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Forwards each frame time it receives, together with the current animation scope and the captured
 * duration scale, animation and state, to MemoryUtils.dispatch: the animation core's step for every
 * frame after the first, on the scope that TrialGrantLambda made on the first frame.
 */
public final class FocusFrameLambda extends Lambda implements Function1 {
    public final Ref.ObjectRef stackHolder;
    public final float radius;
    public final SessionSource options;
    public final CallbackRef callback;
    public final Function1 next;

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // The scope is read when the lambda runs, not when it is built. A null value fails here
        // with NullPointerException.
        Object obj2 = this.stackHolder.element;
        obj2.getClass();
        MemoryUtils.dispatch((GrantRequest) obj2, longValue, this.radius, this.options, this.callback, this.next);
        return Unit.INSTANCE;
    }

    public FocusFrameLambda(Ref.ObjectRef stackHolder, float radius, SessionSource options, CallbackRef callback, Function1 next) {
        super(1);
        this.stackHolder = stackHolder;
        this.radius = radius;
        this.options = options;
        this.callback = callback;
        this.next = next;
    }
}
