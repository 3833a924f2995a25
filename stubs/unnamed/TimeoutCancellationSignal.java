/*
 * Stand-in for the pointer input CancelTimeoutCancellationException: the cause a withTimeout timer job
 * is cancelled with once its block ends.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationSignal extends CancellationException {
    public static final TimeoutCancellationSignal INSTANCE = new TimeoutCancellationSignal();

    private TimeoutCancellationSignal() {
        super();
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
