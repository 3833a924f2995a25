package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception that sets a shared stack trace instead of filling one in.
 */
public abstract class StackTraceCancellation extends CancellationException {
    public final int kind;

    public StackTraceCancellation(String str, int i) {
        // Assigned before super() because the Throwable constructor calls fillInStackTrace().
        this.kind = i;
        super(str);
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
