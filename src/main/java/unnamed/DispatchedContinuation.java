/*
 * Wraps a continuation so that its resumption goes through a dispatcher. resumeWith either gives
 * the result to the dispatcher, storing it in state for takeState to read once, or runs the
 * continuation directly inside the current thread's event loop with the continuation's thread
 * context installed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation extends DispatchedTask implements Copyable, Continuation {
    public static final AtomicReferenceFieldUpdater reusableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");
    // Accessed by name through reusableContinuationUpdater.
    private volatile Object _reusableCancellableContinuation$volatile;
    public final Dispatcher dispatcher;
    public final BaseContinuation continuation;
    /**
     * Holds a pending result between resumeWith and takeState; UNINITIALIZED means no result is
     * pending.
     */
    public Object state;
    public final Object countOrElement;

    public DispatchedContinuation(Dispatcher dispatcher, BaseContinuation baseContinuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = baseContinuation;
        this.state = ColorTokens.UNINITIALIZED;
        this.countOrElement = ColorMath.threadContextElements(baseContinuation.getContext());
    }

    @Override
    public final Continuation getCallerFrame() {
        return this;
    }

    @Override
    public final Copyable copy() {
        return this.continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exception = Result.exceptionOrNull(obj);
        // Failures are wrapped only for the two deferred paths; the direct path passes obj to the
        // continuation unchanged.
        Object completedExceptionally = exception == null ? obj : new CompletedExceptionally(exception, false);
        BaseContinuation baseContinuation = this.continuation;
        CoroutineContext context = baseContinuation.getContext();
        Dispatcher dispatcher = this.dispatcher;
        if (dispatcher.isDispatchNeeded(context)) {
            this.state = completedExceptionally;
            this.resumeMode = 0;
            dispatcher.dispatch(baseContinuation.getContext(), this);
            return;
        }
        EventLoop eventLoop = ThreadLocalEventLoop.current();
        long j = eventLoop.unitCount;
        // 4294967296 is 2^32; at or above that count the resume is queued on the event loop
        // instead of running on the current stack.
        if (j >= 4294967296L) {
            this.state = completedExceptionally;
            this.resumeMode = 0;
            eventLoop.enqueue(this);
            return;
        }
        eventLoop.incrementUseCount(true);
        try {
            CoroutineContext resumeContext = baseContinuation.getContext();
            // The previous thread context is restored in finally even when the continuation
            // throws.
            Object threadContext = ColorMath.updateThreadContext(resumeContext, this.countOrElement);
            try {
                baseContinuation.resumeWith(obj);
            } finally {
                ColorMath.restoreThreadContext(resumeContext, threadContext);
            }
            // Drains queued unconfined work after the resume, before returning.
            do {
            } while (eventLoop.processUnconfinedEvent());
        } catch (Throwable throwable) {
            try {
                handleFatalException(throwable);
            } catch (Throwable fatal) {
                eventLoop.decrementUseCount(true);
                throw fatal;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override
    public final Object takeState() {
        Object obj = this.state;
        // Resetting the state means a second call returns UNINITIALIZED rather than the same
        // result again.
        this.state = ColorTokens.UNINITIALIZED;
        return obj;
    }

    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + BuildersKt.toSimpleString(this.continuation) + ']';
    }
}
