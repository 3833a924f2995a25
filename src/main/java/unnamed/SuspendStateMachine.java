/*
 * Continuation for the suspending SessionSource.collect. On resumption it stores the result and
 * sets the sign bit of label, the Kotlin coroutine marker for a resumed call, then re-enters
 * collect with itself so collect continues from its saved state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public DensityDelegateScope scope;
    public PointerEventPass pass;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionSource.collect(null, null, this);
    }
}
