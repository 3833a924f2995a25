/*
 * Stand-in for androidx.compose.runtime.LeftCompositionCancellationException, which the runtime keeps
 * package-private: the CancellationException a composition-scoped coroutine scope is cancelled with
 * when it leaves the composition. Like the runtime's (a PlatformOptimizedCancellationException), it
 * captures no stack trace. kind is the R8-merged class's kind (the scope canceller passes 1).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelReason extends CancellationException {
    public final int kind;

    public CancelReason(int kind) {
        super("The coroutine scope left the composition");
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
