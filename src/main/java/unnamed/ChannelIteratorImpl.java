/*
 * Reads elements from a BufferedChannel in two steps. hasNextSuspend claims the next receive cell
 * and stores its element in state. next then returns that element and resets state to EMPTY, so
 * every next must follow a hasNextSuspend that returned true. When no element is ready,
 * hasNextSuspend registers this iterator in the cell and keeps a cancellable continuation in
 * _state. That continuation is resumed with true, false or the close cause. onUndeliveredElement
 * forwards cell cancellation hooks to the continuation while one is pending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelIteratorImpl implements ChannelIterator {
    public final BufferedChannel channel;
    /**
     * The continuation of a suspended hasNextSuspend call. It is cleared to null once that call
     * gets an element or sees the channel closed.
     */
    public CancellableContinuation _state;
    /**
     * EMPTY means nothing has been fetched, and CLOSED means the channel was found closed for
     * receive. Any other value is the element waiting for next.
     */
    public Object state;

    public ChannelIteratorImpl(BufferedChannel bufferedChannel) {
        this.channel = bufferedChannel;
        this.state = ChannelSymbols.EMPTY;
    }

    @Override
    public final void onUndeliveredElement(UndeliveredHandler segment, int i) {
        CancellableContinuation cancellableContinuation = this._state;
        if (cancellableContinuation != null) {
            cancellableContinuation.invokeOnCancellation(segment, i);
        }
    }

    /**
     * Returns a Boolean at once when it can decide without waiting. Otherwise it returns whatever
     * the cancellable continuation's getResult gives.
     */
    public final Object hasNextSuspend(BaseContinuation continuation) {
        Object obj = this.state;
        Symbol empty = ChannelSymbols.EMPTY;
        boolean hasNext = true;
        // If state already holds an element from an earlier call, the channel is not touched and
        // true is returned, so repeated calls do not consume extra elements.
        if (obj == empty || obj == ChannelSymbols.CLOSED) {
            BufferedChannel channel = this.channel;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = BufferedChannel.receiveSegmentUpdater;
            Segment segment = (Segment) atomicReferenceFieldUpdater.get(channel);
            while (true) {
                // The channel is checked for closing before each claim. A close with a cause
                // rethrows that cause; a close without one makes the result false.
                if (channel.isClosedForReceive(BufferedChannel.closeStatusUpdater.get(channel), true)) {
                    this.state = ChannelSymbols.CLOSED;
                    Throwable closeCause = channel.getCloseCause();
                    if (closeCause != null) {
                        int flag = StackTraceRecovery.FLAG;
                        throw sneakyThrow(closeCause);
                    }
                    hasNext = false;
                    break;
                }
                // Claims a global receive index and splits it into segment id and cell. For
                // example, with a segment size of 32, index 70 maps to segment 2, cell 6.
                long andIncrement = BufferedChannel.receiversCounterUpdater.getAndIncrement(channel);
                long j = ChannelSymbols.SEGMENT_SIZE;
                long j2 = andIncrement / j;
                int i = (int) (andIncrement % j);
                Segment segment2;
                if (segment.id != j2) {
                    // When the cached segment is not the one holding the index, findSegmentReceive
                    // looks it up. A null result means no segment was found, and the loop claims a
                    // fresh index.
                    segment2 = channel.findSegmentReceive(j2, segment);
                    if (segment2 == null) {
                        continue;
                    }
                } else {
                    segment2 = segment;
                }
                Object objUpdateCellReceive = channel.updateCellReceive(segment2, i, andIncrement, null);
                Symbol symbolFailed = ChannelSymbols.FAILED;
                if (objUpdateCellReceive != symbolFailed) {
                    Symbol symbolRetry = ChannelSymbols.RETRY;
                    // The claimed cell cannot be used. If senders have already passed this index,
                    // the segment is cleaned up before the loop claims again.
                    if (objUpdateCellReceive == symbolRetry) {
                        if (andIncrement < channel.getSendersCounter()) {
                            segment2.cleanUp();
                        }
                        segment = segment2;
                        continue;
                    }
                    // No element is in the cell yet, so the call registers itself as a waiter and
                    // suspends.
                    if (objUpdateCellReceive == ChannelSymbols.SUSPEND) {
                        CancellableContinuation cancellableContinuationOrCreate = CancellableContinuations.getOrCreate(IntrinsicsKt.intercepted(continuation));
                        suspendBlock:
                        {
                            try {
                                // _state is set before this iterator is passed into the cell, so
                                // onUndeliveredElement can already reach the continuation.
                                this._state = cancellableContinuationOrCreate;
                                Object objUpdateCellReceive2 = channel.updateCellReceive(segment2, i, andIncrement, this);
                                if (objUpdateCellReceive2 == symbolFailed) {
                                    // Registration failed, so the cell's cancellation hook goes to
                                    // the continuation and nothing is resumed here.
                                    onUndeliveredElement(segment2, i);
                                } else {
                                    if (objUpdateCellReceive2 == symbolRetry) {
                                        if (andIncrement < channel.getSendersCounter()) {
                                            segment2.cleanUp();
                                        }
                                        // After RETRY the claim loop runs again from the channel's
                                        // current receive segment, now passing this iterator as
                                        // the waiter. A SUSPEND result there is not expected and
                                        // throws.
                                        Segment segment3 = (Segment) BufferedChannel.receiveSegmentUpdater.get(channel);
                                        while (true) {
                                            if (channel.isClosedForReceive(BufferedChannel.closeStatusUpdater.get(channel), true)) {
                                                // The continuation is taken out of _state and _state
                                                // cleared before resuming, so later hooks see no
                                                // pending waiter.
                                                CancellableContinuation cancellableContinuation = this._state;
                                                this._state = null;
                                                this.state = ChannelSymbols.CLOSED;
                                                Throwable closeCause2 = channel.getCloseCause();
                                                if (closeCause2 == null) {
                                                    cancellableContinuation.resumeWith(Boolean.FALSE);
                                                    break suspendBlock;
                                                }
                                                cancellableContinuation.resumeWith(new ErrorState(closeCause2));
                                                break suspendBlock;
                                            }
                                            long andIncrement2 = BufferedChannel.receiversCounterUpdater.getAndIncrement(channel);
                                            long j3 = ChannelSymbols.SEGMENT_SIZE;
                                            long j4 = andIncrement2 / j3;
                                            int i2 = (int) (andIncrement2 % j3);
                                            if (segment3.id != j4) {
                                                Segment segment4 = channel.findSegmentReceive(j4, segment3);
                                                if (segment4 == null) {
                                                    continue;
                                                }
                                                segment3 = segment4;
                                            }
                                            Object objUpdateCellReceive3 = channel.updateCellReceive(segment3, i2, andIncrement2, this);
                                            if (objUpdateCellReceive3 == ChannelSymbols.FAILED) {
                                                onUndeliveredElement(segment3, i2);
                                                break suspendBlock;
                                            }
                                            if (objUpdateCellReceive3 == ChannelSymbols.RETRY) {
                                                if (andIncrement2 < channel.getSendersCounter()) {
                                                    segment3.cleanUp();
                                                }
                                                continue;
                                            }
                                            if (objUpdateCellReceive3 == ChannelSymbols.SUSPEND) {
                                                throw new IllegalStateException("unexpected");
                                            }
                                            // An element arrived: it is stored for next, the
                                            // waiter is cleared, and control falls through to
                                            // resume with true.
                                            segment3.cleanUp();
                                            this.state = objUpdateCellReceive3;
                                            this._state = null;
                                            break;
                                        }
                                    } else {
                                        // Registration returned an element directly instead of
                                        // waiting.
                                        segment2.cleanUp();
                                        this.state = objUpdateCellReceive2;
                                        this._state = null;
                                    }
                                    // Reached from both element paths, the retry loop and the
                                    // direct result.
                                    cancellableContinuationOrCreate.resume(Boolean.TRUE, null);
                                }
                            } catch (Throwable th) {
                                // Any failure in this block cancels the continuation before the
                                // throwable propagates.
                                cancellableContinuationOrCreate.cancel();
                                throw th;
                            }
                        }
                        // This is either the value already resumed above or the suspension marker
                        // if the call must wait.
                        return cancellableContinuationOrCreate.getResult();
                    }
                    // The first attempt found an element, which is kept for next and reported as
                    // true.
                    segment2.cleanUp();
                    this.state = objUpdateCellReceive;
                    break;
                }
                // A FAILED result on the first, unregistered attempt logs an error and returns
                // null.
                Logger.error("unreachable");
                return null;
            }
        }
        return hasNext;
    }

    public final Object next() {
        Object obj = this.state;
        if (obj == ChannelSymbols.EMPTY) {
            Logger.error("`hasNext()` has not been invoked");
            return null;
        }
        // Reset before returning, so the following next call needs a new hasNextSuspend first.
        this.state = ChannelSymbols.EMPTY;
        if (obj != ChannelSymbols.CLOSED) {
            return obj;
        }
        // When hasNextSuspend saw a closed channel, next throws the channel's receive exception
        // rather than returning an element.
        Throwable receiveException = this.channel.getReceiveException();
        int i = StackTraceRecovery.FLAG;
        throw sneakyThrow(receiveException);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
