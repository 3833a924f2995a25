/*
 * One suspend lambda class serving three argument shapes chosen by kind. Kind 0 takes a
 * CoroutineScope and an Offset, kind 1 a CoroutineScope and a float, and any other kind a
 * PressGestureScopeImpl and an Offset. invoke unpacks the arguments, builds a fresh instance of
 * the same kind around the caller's continuation and runs its body at once. The body only rethrows
 * a failed result and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendBody extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public SuspendBody(int arity, Continuation continuation, int kind) {
        // Every instance created here has arity 3: receiver, argument and continuation.
        super(arity, continuation);
        this.kind = kind;
    }

    public final Object invoke(Object receiver, Object argument, Object continuationArg) {
        int i = kind;
        switch (i) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                long j = ((Offset) argument).packedValue;
                Continuation continuation = (Continuation) continuationArg;
                // invokeSuspend is called directly with Unit, so the call finishes without
                // suspending and returns Unit to the caller.
                new SuspendBody(3, continuation, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) receiver;
                float floatValue = ((Number) argument).floatValue();
                Continuation continuation2 = (Continuation) continuationArg;
                new SuspendBody(3, continuation2, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                PressGestureScopeImpl awaitable = (PressGestureScopeImpl) receiver;
                long j2 = ((Offset) argument).packedValue;
                Continuation continuation3 = (Continuation) continuationArg;
                new SuspendBody(3, continuation3, 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public final Object invokeSuspend(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when the value passed in is a failed Result; otherwise
                // the body completes at once.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
