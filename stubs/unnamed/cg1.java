/*
 * Stand-in for kotlinx.coroutines' StandaloneCoroutine (package-private there), the base of
 * CoroutineLauncher (the code's copy of LazyStandaloneCoroutine), on the public AbstractCoroutine:
 * Y is the start hook AbstractCoroutine calls (onStart), i resumes the coroutine with a result (a
 * value or a Result.Failure), and a failure nobody handles goes to the context's exception handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class cg1 extends AbstractCoroutine<Unit> {
    public cg1(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public void Y() {
    }

    @Override
    protected final void onStart() {
        Y();
    }

    public final void i(Object result) {
        resumeWith(result);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
