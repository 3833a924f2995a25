package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception that sets a shared stack trace instead of filling one in.
 */
public abstract class StackTraceCancellation extends CancellationException {
    public final int kind;

    public StackTraceCancellation(String str, int i) {
        // Java 17 assigns no field before super(), so the Throwable constructor's fillInStackTrace()
        // still sees kind 0; both shared arrays are empty, so every kind gets the same empty trace.
        super(str);
        this.kind = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Kind 0 and the other kinds take their traces from different shared arrays. Either way no
        // trace is captured.
        switch (kind) {
            case 0:
                setStackTrace(ComposableLambdas.emptyStackTrace);
                return this;
            default:
                setStackTrace(CollectionUtils.emptyStackTrace);
                return this;
        }
    }
}
