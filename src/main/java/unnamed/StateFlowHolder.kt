/*
 * Holds a single value that collectors receive whenever it changes, using a null sentinel so that
 * a real null can be stored. Writers go through compareAndSet, which swaps the value under a lock
 * and then wakes each collector's slot. Each collector loops in collect, emitting the latest value
 * and suspending on its slot until woken. A slot's pending field is NONE while idle, PENDING when
 * an update arrived that the collector has not yet seen, or the continuation of a suspended
 * collector.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class StateFlowHolder(value: Any?) : AbstractSharedFlow<StateFlowSlot>(), FusibleFlow<Any?>,
    CancellableFlow<Any?>, StateFlow<Any?>, MutableSharedFlow<Any?> {

    @Volatile
    private var `_state$volatile`: Any? = value
    /**
     * The sequence is even while no notification round runs and odd while one does; each update
     * during a round adds two so the running notifier sees a change.
     */
    var sequence: Int = 0

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = STATE_UPDATER.get(this)
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // The first value is always emitted; later ones only when they differ by equality,
                // so repeated values are skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === ObjectsUtil.NULL) null else newState)
                    oldState = newState
                }
                // Suspend until the next update unless one is already pending
                val exchange = slot.pending.getAndSet(CollectionUtils.NONE)!!
                if (exchange !== CollectionUtils.PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.pending.compareAndSet(CollectionUtils.NONE, cont)) {
                            // The compare-and-set fails only if a writer set PENDING after the
                            // getAndSet, so the coroutine resumes at once instead of missing that
                            // update.
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow<Any?> {
        // Requests the flow already satisfies are answered with the holder itself; any other
        // capacity or overflow mode wraps it in ChannelFlow2.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND
        ) {
            return this
        }
        return ChannelFlow2(this, context, capacity, onBufferOverflow)
    }

    override fun createSlot(): StateFlowSlot {
        return StateFlowSlot()
    }

    override fun createSlotArray(): Array<StateFlowSlot?> {
        return arrayOfNulls<StateFlowSlot>(2)
    }

    override val value: Any?
        get() {
            // The sentinel is mapped back to null so callers never see it.
            val n = ObjectsUtil.NULL
            val o = STATE_UPDATER.get(this)
            return if (o === n) null else o
        }

    override suspend fun emit(value: Any?) {
        setValueInternal(value)
    }

    fun setValueInternal(value: Any?) {
        val newValue = value ?: ObjectsUtil.NULL
        // A null expectation makes the swap unconditional, so emit always stores the value.
        compareAndSet(null, newValue)
    }

    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val current = STATE_UPDATER.get(this)
            if (expect != null && current != expect) {
                return false
            }
            // Setting an equal value returns true without waking any collector.
            if (current == update) {
                return true
            }
            STATE_UPDATER.set(this, update)
            val h = sequence
            if ((h and 1) != 0) {
                // Another caller is already notifying the slots; make it run one more round
                sequence = h + 2
                return true
            }
            // For example, from sequence 0 this caller takes 1 and notifies. A concurrent update
            // raises the sequence to 3, so the check below fails, the slots are reloaded and
            // another round runs before the sequence settles at 4.
            curSequence = h + 1
            sequence = curSequence
            curSlots = slots
        }
        while (true) {
            val currentSlots = curSlots
            if (currentSlots != null) {
                for (slot in currentSlots) {
                    if (slot == null) continue
                    val pending = slot.pending
                    while (true) {
                        // A null pending marks a free slot and PENDING needs no change. NONE
                        // becomes PENDING, and a stored continuation is cleared to NONE and then
                        // resumed.
                        val slotState = pending.get() ?: break
                        if (slotState === CollectionUtils.PENDING) break
                        if (slotState === CollectionUtils.NONE) {
                            if (pending.compareAndSet(slotState, CollectionUtils.PENDING)) break
                        } else if (pending.compareAndSet(slotState, CollectionUtils.NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (slotState as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // The round ends only if no other update bumped the sequence meanwhile; otherwise the
            // slots are re-read and the loop repeats.
            synchronized(this) {
                val h = sequence
                if (h == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = h
            }
        }
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<StateFlowHolder, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                StateFlowHolder::class.java, Any::class.java,
                "_state\$volatile"
            )
    }
}
