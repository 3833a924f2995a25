/*
 * Stands in for kotlinx.coroutines' CancellableContinuationImpl (published for inline code, internal to
 * Kotlin callers) as suspendCancellableCoroutine's decompiled body uses it: the real implementation,
 * held and called through the CancellableContinuation interface, plus its getResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each overridden call goes straight to a wrapped CancellableContinuationImpl, but toString is
 * left as Object's rather than the implementation's state text.
 */
public final class CancellableCont implements CancellableContinuation<Object> {
    private final CancellableContinuationImpl<Object> impl;

    /**
     * Takes resumeMode before delegate, the reverse of the order of the
     * CancellableContinuationImpl constructor it calls.
     */
    @SuppressWarnings("unchecked")
    public CancellableCont(int resumeMode, Continuation delegate) {
        this.impl = new CancellableContinuationImpl<Object>(delegate, resumeMode);
    }

    /** The result when already resumed, or COROUTINE_SUSPENDED. */
    public Object getResult() {
        return impl.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return impl.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(result);
    }

    @Override
    public boolean isActive() {
        return impl.isActive();
    }

    @Override
    public boolean isCompleted() {
        return impl.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return impl.isCancelled();
    }

    @Override
    public Object tryResume(Object value, Object idempotent) {
        return impl.tryResume(value, idempotent);
    }

    @Override
    public Object tryResume(Object value, Object idempotent, Function1<? super Throwable, Unit> onCancellation) {
        return impl.tryResume(value, idempotent, onCancellation);
    }

    @Override
    public Object tryResumeWithException(Throwable exception) {
        return impl.tryResumeWithException(exception);
    }

    @Override
    public void completeResume(Object token) {
        impl.completeResume(token);
    }

    @Override
    public void initCancellability() {
        impl.initCancellability();
    }

    @Override
    public boolean cancel(Throwable cause) {
        return impl.cancel(cause);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void invokeOnCancellation(Function1 handler) {
        impl.invokeOnCancellation(handler);
    }

    @Override
    public void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) {
        impl.resumeUndispatched(dispatcher, value);
    }

    @Override
    public void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) {
        impl.resumeUndispatchedWithException(dispatcher, exception);
    }

    @Override
    public void resume(Object value, Function1<? super Throwable, Unit> onCancellation) {
        impl.resume(value, onCancellation);
    }
}
