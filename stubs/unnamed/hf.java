/*
 * Stand-in for BringIntoViewResponderNode's coroutineScope body (obfuscated hf, a suspend lambda) that
 * asks the responder to bring the child into view and the parent to follow. Nothing scrolls in the
 * stand-in, so it ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class hf implements Function2<Object, Object, Object> {
    public final Object node;
    public final Object coordinates;
    public final Function0 boundsProvider;
    public final Function0 parentRect;

    public hf(Object node, Object coordinates, Function0 boundsProvider, Function0 parentRect, Continuation continuation) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
        this.parentRect = parentRect;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
