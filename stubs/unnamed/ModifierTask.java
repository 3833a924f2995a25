/*
 * Stand-in for the coroutine a clickable node launches on a hover enter (kind 0) or exit (kind 1) to
 * emit the hover interaction. Interactions only drive indication drawing, which the stand-in does not
 * do, so it completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ModifierTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object node;
    public final int kind;

    public ModifierTask(Object node, Continuation continuation, int kind) {
        super(2, continuation);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ModifierTask(node, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ModifierTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
