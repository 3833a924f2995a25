/*
 * Stand-in for a text field cursor's LaunchedEffect suspend lambda, which blinks the cursor while the
 * text and selection stay the same. Nothing is animated in the stand-in, so it ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ValueChangeEffect implements Function2<Object, Object, Object> {
    public final Object animationState;
    public final int id;

    public ValueChangeEffect(Object animationState, Continuation continuation, int id) {
        this.animationState = animationState;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
