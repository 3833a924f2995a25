/*
 * A coroutine body that sets one of two flags on an Awaitable and then completes that Awaitable's
 * signal with null, so code waiting on the signal can tell which flag was set. The label chosen at
 * construction picks the flag: labels 0 and 3, and any label outside 0 to 6, set secondaryFlag,
 * while labels 1, 2, 4, 5 and 6 set primaryFlag. invoke builds a fresh instance through create,
 * runs its invokeSuspend at once and returns Unit whatever that call returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseSignalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance. create copies it, so the new coroutine behaves like this one; a label
     * outside 0 to 6 becomes 7, which reaches the same secondaryFlag branch.
     */
    public final int label;
    public final PressGestureScopeImpl channel;

    public CloseSignalCoroutine(PressGestureScopeImpl channel, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (label) {
            case 0:
                ((CloseSignalCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CloseSignalCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CloseSignalCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CloseSignalCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CloseSignalCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CloseSignalCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CloseSignalCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((CloseSignalCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new CloseSignalCoroutine(this.channel, continuation, 0);
            case 1:
                return new CloseSignalCoroutine(this.channel, continuation, 1);
            case 2:
                return new CloseSignalCoroutine(this.channel, continuation, 2);
            case 3:
                return new CloseSignalCoroutine(this.channel, continuation, 3);
            case 4:
                return new CloseSignalCoroutine(this.channel, continuation, 4);
            case 5:
                return new CloseSignalCoroutine(this.channel, continuation, 5);
            case 6:
                return new CloseSignalCoroutine(this.channel, continuation, 6);
            default:
                return new CloseSignalCoroutine(this.channel, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        PressGestureScopeImpl channel = this.channel;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Every branch sets the flag before it calls complete; swapping the two would let
                // the signal fire while the flag is still unset.
                channel.secondaryFlag = true;
                channel.signal.complete(null);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                channel.primaryFlag = true;
                channel.signal.complete(null);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                channel.primaryFlag = true;
                channel.signal.complete(null);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                channel.secondaryFlag = true;
                channel.signal.complete(null);
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                channel.primaryFlag = true;
                channel.signal.complete(null);
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                channel.primaryFlag = true;
                channel.signal.complete(null);
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                channel.primaryFlag = true;
                channel.signal.complete(null);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                channel.secondaryFlag = true;
                channel.signal.complete(null);
                return unit;
        }
    }
}
