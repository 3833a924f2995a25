/*
 * Stand-in for androidx.compose.foundation.gestures.PressGestureScopeImpl (PressGestureScope): the
 * scope of a press handler. release() and cancel() set primaryFlag (released) or secondaryFlag
 * (canceled) and complete the signal; reset() clears both for the next press. Waiting members do not
 * suspend: await() returns at once and tryAwaitRelease() reports whether the press was released.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class PressGestureScopeImpl {
    /** Completed with null when the press ends (released or canceled). */
    public CompletableDeferred<Object> signal = CompletableDeferredKt.CompletableDeferred(null);
    /** Set when the press was released. */
    public boolean primaryFlag;
    /** Set when the press was canceled. */
    public boolean secondaryFlag;

    public final void release() {
        primaryFlag = true;
        signal.complete(null);
    }

    public final void cancel() {
        secondaryFlag = true;
        signal.complete(null);
    }

    public final Unit reset() {
        primaryFlag = false;
        secondaryFlag = false;
        signal = CompletableDeferredKt.CompletableDeferred(null);
        return Unit.INSTANCE;
    }

    public final Unit await() {
        return Unit.INSTANCE;
    }

    public final boolean tryAwaitRelease() {
        return !secondaryFlag;
    }

    public final Unit awaitRelease() {
        return Unit.INSTANCE;
    }
}
