/*
 * Stand-in for the coroutine a clickable node launches to emit a key press (kind 0) or its release
 * (kind 1) to its interaction source. Interactions only drive indication drawing, which the stand-in
 * does not do, so it completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InteractionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object node;
    public final Object interaction;
    public final int kind;

    public InteractionTask(Object node, Object interaction, Continuation continuation, int kind) {
        super(2, continuation);
        this.node = node;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InteractionTask(node, interaction, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InteractionTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
