/*
 * Runs many different suspend lambdas through one class: `switchId` picks which body `create` and
 * `invokeSuspend` run. `firstArg`, `secondArg` and `thirdArg` hold the values a body captured, and
 * across a suspension they also hold its saved locals. A caller goes through `invoke`, which
 * builds a fresh instance with `create` and runs `invokeSuspend` from label 0. Before each
 * suspending call, a body sets `label` and returns `COROUTINE_SUSPENDED` if the call suspends, so
 * the next resume reaches the matching branch; resuming in a state no branch sets throws
 * `IllegalStateException`. The bodies cover flow and channel forwarding, bring-into-view queuing,
 * gesture and interaction handling, and capture view model work that updates panorama and
 * recording state and shows toasts.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.app.Application
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Shared body of several suspend blocks. [switchId] selects the block, [label] holds the
 * resume point of its state machine (for block 10 it carries the frame index instead).
 */
class CoroutineBlock private constructor(
    val switchId: Int,
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    var label: Int,
    completion: Continuation<Any?>?
) : SuspendBlockBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds selector 15: the view model goes into `secondArg` and the state into `thirdArg`,
     * while `firstArg` stays null until `create` stores the pointer scope receiver there.
     */
    constructor(first: MutableState2, second: CaptureViewModel, completion: Continuation<Any?>?) :
        this(15, null, second, first, 0, completion)

    /**
     * Stores a single captured value in `thirdArg` and leaves the other two argument fields null;
     * `create` uses this form for selectors 9 and 13.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, switchId: Int) :
        this(switchId, null, null, target, 0, completion)

    /**
     * Captures two values in `secondArg` and `thirdArg`, leaving `firstArg` free for the receiver
     * that `create` assigns afterwards.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, switchId: Int) :
        this(switchId, null, second, third, 0, completion)

    /**
     * Captures three values with no receiver slot; the selectors built this way ignore the value
     * passed to `create`.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, switchId: Int) :
        this(switchId, first, second, third, 0, completion)

    /**
     * Builds selector 10, putting the frame index into `label`. Branch 10 has no suspension point
     * and never checks state, so here `label` carries data instead of a resume point.
     */
    constructor(
        viewModel: CaptureViewModel,
        session: StackEntry,
        frameIndex: Int,
        data: ByteArray,
        completion: Continuation<Any?>?
    ) : this(10, viewModel, session, data, frameIndex, completion)

    /**
     * `p1` is the lambda receiver and `p2` the continuation. The body runs on a new instance from
     * `create`, so this instance's argument fields and `label` are not changed by the run. It
     * starts with a success `Unit` result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the captured values into a new instance with the given completion. Selectors 1, 3, 6,
     * 8, 9, 10, 11, 12, 13 and 14 drop `value`. Every other selector stores `value` in the new
     * instance's `firstArg` after construction.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val third = thirdArg
        return when (switchId) {
            // Selector 0 keeps the model in `secondArg` and the mutable state in `thirdArg`;
            // `firstArg` receives the produce-state scope.
            0 -> CoroutineBlock(secondArg as Any, third as MutableState<Any?>, completion, 0).also { it.firstArg = value }
            1 -> CoroutineBlock(firstArg as BringIntoViewHost, secondArg as LayoutCoordinates, third as Function0<Any?>, completion, 1)
            2 -> CoroutineBlock(secondArg as FlowCollector<Any?>, third as ChannelFlow<Any?>, completion, 2).also { it.firstArg = value }
            3 -> CoroutineBlock(firstArg as SuspendTask1, secondArg as SessionOwner, third as Any, completion, 3)
            4 -> CoroutineBlock(secondArg as GestureState, third as GestureConfig, completion, 4).also { it.firstArg = value }
            5 -> CoroutineBlock(secondArg as InteractionHost, third as Function2<Any?, Any?, Any?>, completion, 5).also { it.firstArg = value }
            6 -> CoroutineBlock(firstArg as InteractionHost, secondArg as MutationPriority, third as Function2<Any?, Any?, Any?>, completion, 6)
            7 -> CoroutineBlock(secondArg as Flow<Any?>, third as EventSink, completion, 7).also { it.firstArg = value }
            8 -> CoroutineBlock(firstArg as EventEmitter, secondArg as Interaction, third as DisposableHandle?, completion, 8)
            // Only the channel is carried over; branch 9 later reuses `firstArg` and `secondArg`
            // to hold the channel and its cursor across suspensions.
            9 -> CoroutineBlock(third as Channel<Any?>, completion, 9)
            // Passes the stored frame index (kept in `label`) back through the selector 10
            // constructor, so a copy saves the same frame.
            10 -> CoroutineBlock(firstArg as CaptureViewModel, secondArg as StackEntry, label, third as ByteArray, completion)
            11 -> CoroutineBlock(secondArg as CaptureViewModel, third as PanoramaItem, completion, 11)
            12 -> CoroutineBlock(firstArg as CaptureViewModel, secondArg as List<*>, third as StitchOptions, completion, 12)
            13 -> CoroutineBlock(third as CaptureViewModel, completion, 13)
            14 -> CoroutineBlock(firstArg as CaptureViewModel, secondArg as String?, third as Uri, completion, 14)
            // The dedicated selector 15 constructor takes the state first, so `thirdArg` and
            // `secondArg` are passed in swapped order to land back in the same fields.
            15 -> CoroutineBlock(third as MutableState2, secondArg as CaptureViewModel, completion).also { it.firstArg = value }
            16 -> CoroutineBlock(secondArg as DragConfig, third as MutableState<Any?>, completion, 16).also { it.firstArg = value }
            17 -> CoroutineBlock(secondArg as ShareStrategy, third as MutableSharedFlow<Any?>, completion, 17).also { it.firstArg = value }
            18 -> CoroutineBlock(secondArg as EventEmitter, third as IndicationState, completion, 18).also { it.firstArg = value }
            19 -> CoroutineBlock(secondArg as Flow<Any?>, third as TransformState, completion, 19).also { it.firstArg = value }
            20 -> CoroutineBlock(secondArg as TransformState, third as Function2<Any?, Any?, Any?>, completion, 20).also { it.firstArg = value }
            21 -> CoroutineBlock(secondArg as FlowAdapter, third as GestureState, completion, 21).also { it.firstArg = value }
            // Any selector not matched by an earlier case, 23 included, is rebuilt as selector 23
            // with a coroutine context and a flow.
            22 -> CoroutineBlock(secondArg as Any, third as Any, completion, 22).also { it.firstArg = value }
            else -> CoroutineBlock(secondArg as CoroutineContext, third as Flow<Any?>, completion, 23).also { it.firstArg = value }
        }
    }

    /**
     * Each branch treats state 0 as the first run. It sets `label` before a suspending call and
     * handles the resumed value in the branch for the state it set.
     */
    override fun invokeSuspend(resultArg: Result<Any?>): Any? {
        // The resumed value is passed through `ResultChecks.throwOnFailure` in each branch before
        // it is used, so a failed resume surfaces as an exception inside that branch.
        val result = ResultChecks.raw(resultArg)
        val suspended = COROUTINE_SUSPENDED
        // Read once on entry, because branches overwrite `label` before suspending and must still
        // act on the state they were resumed in.
        val state = label
        when (switchId) {
            0 -> {
                val model = secondArg as Any
                if (state != 0) {
                    if (state != 1) {
                        // Reached when the continuation is resumed in a state this branch never
                        // sets, for example resumed before `invoke` started it.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = firstArg as ProduceStateScope<Any?>
                    // Branch 0 builds a flow that reads the model in mode 0 and forwards each
                    // value through a forwarder bound to the produce-state scope and the mutable
                    // state. The branch finishes with `Unit` once collection ends.
                    val flow = FlowAdapter(21, ReaderFlowBlock(ModelValueReader(model, 0), null))
                    val collector = ChannelForwarder(producer, model, thirdArg as MutableState<Any?>, 0)
                    // Set before the call so that a suspended `collect` resumes in state 1, which
                    // only checks the result.
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                val done = Unit
                val host = firstArg as BringIntoViewHost
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Branch 1 handles a bring-into-view request. If the target rectangle is null
                    // or already inside the responder's viewport, it completes at once. Otherwise
                    // it queues a request and suspends on a cancellable continuation until that
                    // continuation is resumed or cancelled.
                    val responder = host.responder
                    val lookup = BoundsLookup(host, secondArg as LayoutCoordinates, thirdArg as Function0<Any?>)
                    label = 1
                    val current = lookup.compute() as Rect?
                    val outcome: Any?
                    if (current != null && !responder.isInView(current, responder.viewportSize)) {
                        // The continuation wraps the intercepted form of this block, so resuming
                        // it dispatches back through the coroutine's dispatcher.
                        val cont = CancellableCont(1, this.intercepted())
                        cont.initCancellability()
                        val request = ViewRequest(lookup, cont)
                        val queue = responder.requests
                        val items = queue.items
                        // Bounds are computed again before queuing. If they are now null, the
                        // continuation is resumed with `Unit` right away and `getResult` below
                        // then does not report suspension.
                        val bounds = lookup.compute() as Rect?
                        if (bounds == null) {
                            cont.resumeWith(Result.success(done))
                        } else {
                            // The cancellation handler is built from the queue and this request,
                            // and it is registered only when the request is actually queued.
                            cont.invokeOnCancellation(CallbackAdapter(13, queue, request))
                            // Starts at the last queue index: for 3 queued requests this gives 2,
                            // and for an empty queue the range 0..-1 gives -1, which skips the
                            // scan and inserts at the front.
                            var index = IntProgression.fromClosedRange(0, items.size - 1, 1).last
                            // Inserts the request behind the newest one whose bounds contain it
                            insert@ do {
                                if (index >= 0) {
                                    while (true) {
                                        // Scans from newest to oldest, recomputing each queued
                                        // request's bounds. Requests whose bounds are now null are
                                        // skipped.
                                        val other = (items.content[index] as ViewRequest).bounds.compute() as Rect?
                                        if (other != null) {
                                            val overlap = bounds.intersect(other)
                                            // If the intersection equals the new bounds, the
                                            // queued rectangle contains the new one. For example,
                                            // new bounds (10,10,20,20) inside queued bounds
                                            // (0,0,100,100) intersect to (10,10,20,20), so the new
                                            // request goes right after that entry.
                                            if (overlap == bounds) {
                                                items.add(index + 1, request)
                                                break@insert
                                            }
                                            // Runs when the queued rectangle is not contained in
                                            // the new one, that is, when their intersection is
                                            // smaller than the queued bounds.
                                            if (overlap != other) {
                                                // The cause passed to `cancel` on the queued
                                                // continuations touched by the loop below.
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = items.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (items.content[index] as ViewRequest).continuation.cancel(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        // Index 0 checked without finding a containing rectangle,
                                        // so the scan ends and control falls through to insertion
                                        // at the front.
                                        if (index == 0) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // No queued request contains the new bounds, so the new request is
                                // placed at index 0.
                                items.add(0, request)
                            } while (false)
                            // The animation is started only when none is running, so an ongoing
                            // animation picks up the newly queued request itself.
                            if (!responder.isAnimating) {
                                responder.launchAnimation()
                            }
                        }
                        // `getResult` reports suspension while the continuation has not yet been
                        // resumed. It does not when it was already resumed synchronously, as in
                        // the null-bounds case.
                        outcome = if (cont.getResult() !== suspended) done else suspended
                    } else {
                        outcome = done
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }

            2 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val collector = secondArg as FlowCollector<Any?>
                    val flow = thirdArg as ChannelFlow<Any?>
                    val context = flow.context
                    val capacity = flow.capacity
                    // Branch 2 produces a channel flow into a channel. Capacity -3, the
                    // optional-channel value in kotlinx.coroutines, is mapped to -2, the buffered
                    // default, so a real channel is created; any other capacity passes through
                    // unchanged.
                    val adjustedCapacity = if (capacity == -3) -2 else capacity
                    val overflow = flow.onBufferOverflow
                    val start = CoroutineStart.ATOMIC
                    val block = ProduceBlock(flow, null, 0)
                    val channel = Channel<Any?>(adjustedCapacity, overflow)
                    val producer = ProducerJob(ContextUtils.newContext(scope, context), channel)
                    // ATOMIC start makes the producer begin running even if its job is cancelled
                    // before it is first dispatched. Its context combines the collecting scope
                    // with the flow's own context.
                    producer.start(start, producer, block)
                    label = 1
                    // Sends every element of the producer's channel to the downstream collector.
                    // State 1 only checks the result, so the branch ends when forwarding ends.
                    if (FlowHelpers.emitAll(collector, producer, true, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            3 -> {
                val listener = thirdArg as Any
                val owner = secondArg as SessionOwner
                val listeners = owner.listeners
                // Branch 3 works like try/finally. A failure from the task, whether thrown at once
                // or delivered on resume, is held here until the listener is removed and the owner
                // detached, and only then rethrown.
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val task = firstArg as SuspendTask1
                        label = 1
                        if (task.invoke(null, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Runs after success and after failure alike, so the listener never stays
                // registered after the task ends.
                listeners.remove(listener)
                CoroutineUtils.detach(owner)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            4 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Branch 4 runs the gesture block inside `coroutineScope`, so the branch does
                    // not return until every child it launches has finished.
                    val gesture = GestureBlock(firstArg as AwaitPointerEventScope, secondArg as GestureState, thirdArg as GestureConfig, null, 1)
                    label = 1
                    if (ScopeBuilders.coroutineScope(gesture, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            5 -> {
                // Branch 5 keeps the host's busy state true while the action runs. It stays true
                // across a suspension and is reset only once the action finishes or fails.
                val busy = (secondArg as InteractionHost).busy
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as ActionScope
                    // Set before the action starts. If the action throws, even synchronously, the
                    // reset below still runs before the failure is rethrown.
                    busy.value = true
                    try {
                        val action = thirdArg as Function2<Any?, Any?, Any?>
                        label = 1
                        if (action.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleared on both paths; a held failure is rethrown only after this, so observers
                // never see the busy state stuck at true.
                busy.value = false
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            6 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = firstArg as InteractionHost
                    val guard = host.guard
                    val receiver = host.receiver
                    val priority = secondArg as MutationPriority
                    val action = thirdArg as Function2<Any?, Any?, Any?>
                    // Branch 6 wraps the action in a selector 5 block, which carries the
                    // busy-state handling. It then runs that block through `GuardedBlock` with the
                    // requested priority, the host's guard and its receiver, inside its own scope.
                    val inner = CoroutineBlock(host, action, null, 5)
                    label = 1
                    if (ScopeBuilders.coroutineScope(GuardedBlock(priority, guard, inner, receiver, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            7 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val flow = secondArg as Flow<Any?>
                    val sink = thirdArg as EventSink
                    // Branch 7 collects the flow, passing each value to an adapter that holds the
                    // collecting scope and the event sink.
                    val adapter = CallbackAdapter(16, scope, sink)
                    label = 1
                    if (FlowHelpers.collect(flow, adapter, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            8 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = firstArg as EventEmitter
                    val event = secondArg as Interaction
                    label = 1
                    // Branch 8 emits the interaction first. The handle is disposed only after the
                    // emit returns or resumes successfully; a failure rethrown by `throwOnFailure`
                    // leaves it undisposed.
                    if (FlowHelpers.emit(emitter, event, this) === suspended) {
                        return suspended
                    }
                }
                val handle = thirdArg as DisposableHandle?
                handle?.dispose()
                return Unit
            }

            9 -> {
                // Branch 9 drains a signal channel. The channel and cursor are kept in `firstArg`
                // and `secondArg` because locals do not survive a suspension.
                val channel: ReceiveChannel<Any?>
                lateinit var cursor: ChannelCursor
                var next: Any? = null
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the cursor and channel are restored from the fields. The resumed
                    // value is the `Boolean` answer of the suspended `hasNext`.
                    cursor = secondArg as ChannelCursor
                    channel = firstArg as ReceiveChannel<Any?>
                    try {
                        ResultChecks.throwOnFailure(result)
                        next = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = thirdArg as Channel<Any?>
                    channel = source
                    try {
                        // The cursor is created once on the first run. Storing it before `hasNext`
                        // lets the state 1 path find it after a suspension.
                        cursor = ChannelCursor(source)
                        firstArg = channel
                        secondArg = cursor
                        label = 1
                        next = cursor.hasNext(this)
                        if (next === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Applies pending snapshot changes for every signal until the channel closes
                while (failure == null) {
                    // `advance` marks that the global snapshot has pending modifications;
                    // `finished` marks that `hasNext` returned false because the channel closed.
                    var advance = false
                    var finished = false
                    try {
                        if (next as Boolean) {
                            // Consumes the signal element itself; only the fact that a signal
                            // arrived matters, not its value.
                            cursor.next()
                            // The pending flag is reset to false for each received signal, before
                            // the modified set is checked.
                            ApplyScheduler.pending.set(false)
                            // The modified set is read under the registry lock. A null or empty
                            // set leaves `advance` false, so no notifications are sent for that
                            // signal.
                            synchronized(SnapshotRegistry.LOCK) {
                                val modified = SnapshotRegistry.globalSnapshot.modified
                                advance = modified != null && modified.isNotEmpty()
                            }
                        } else {
                            finished = true
                        }
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    // A closed channel ends the loop normally: the channel is cancelled with no
                    // cause and the branch returns `Unit`.
                    if (finished) {
                        channel.cancel(null)
                        return Unit
                    }
                    if (advance) {
                        try {
                            // Sent only when modifications exist. An exception here is routed to
                            // the failure handling below like any other consumer failure.
                            Snapshot.sendApplyNotifications()
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                    // The fields are refreshed before every `hasNext` so that a suspension at this
                    // point resumes with the channel and cursor still available.
                    try {
                        firstArg = channel
                        secondArg = cursor
                        label = 1
                        next = cursor.hasNext(this)
                        if (next === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                }
                // The consumer failed: cancel the channel with the failure, then rethrow it
                val cause = failure!!
                var cancellation: CancellationException? = null
                // A cancellation is passed to the channel unchanged. Any other error is wrapped in
                // a new `CancellationException` whose cause is that error.
                if (cause is CancellationException) {
                    cancellation = cause
                }
                if (cancellation == null) {
                    cancellation = CancellationException("Channel was consumed, consumer had failed")
                    cancellation.initCause(cause)
                }
                // The channel is cancelled before the original failure, not the wrapper, is
                // rethrown to the caller.
                channel.cancel(cancellation)
                throw cause
            }

            10 -> {
                ResultChecks.throwOnFailure(result)
                // Branch 10 returns whatever `saveFrame` returns, using the entry name, the frame
                // index held in `label` and the byte data. No state check happens, because this
                // branch never suspends.
                return (firstArg as CaptureViewModel).stackStore.saveFrame((secondArg as StackEntry).name, label, thirdArg as ByteArray)
            }

            11 -> {
                // Branch 11 deletes a panorama item. It loads a list on IO with task mode 1 and
                // may run mode 0 on IO. It then updates the panorama state when it refers to this
                // folder, refreshes the lists and shows a toast.
                val panorama = thirdArg as PanoramaItem
                val path = panorama.folder
                val viewModel = secondArg as CaptureViewModel
                val uiState = viewModel._panoramaState
                val cache = viewModel.settingsStore
                val results: List<*>
                // States 0 and 1 go through the loading path. State 2 means the mode 0 task
                // suspended and has now resumed.
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The loaded list was saved in `firstArg` before the second suspension. The
                    // preference removals that follow the mode 0 task are repeated here, because
                    // the state-0 path did not reach them.
                    results = firstArg as List<*>
                    ResultChecks.throwOnFailure(result)
                    cache.removeProjectPrefs(path)
                    cache.removeProjectPrefs(panorama.name)
                } else {
                    // On the first run this holds the result of the IO load. After a state 1
                    // resume it holds the resumed value.
                    val loaded: Any?
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val task = PanoramaTask(viewModel, panorama, null, 1) as Function2<Any?, Any?, Any?>
                        label = 1
                        loaded = Builders.withContext(Dispatchers.IO, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    results = loaded as List<*>
                    // The mode 0 task runs and the stored project records of both paths are removed
                    // only when the loaded list is empty. A non-empty list leaves them untouched.
                    if (results.isEmpty()) {
                        val task = PanoramaTask(viewModel, panorama, null, 0) as Function2<Any?, Any?, Any?>
                        // Keeps the loaded list in `firstArg` so that the state 2 resume can still
                        // use it for the panorama state update.
                        firstArg = results
                        label = 2
                        if (Builders.withContext(Dispatchers.IO, task, this) === suspended) {
                            return suspended
                        }
                        cache.removeProjectPrefs(path)
                        cache.removeProjectPrefs(panorama.name)
                    }
                }
                // Only a panorama state whose `projectId` equals this item's folder is replaced,
                // with the loaded list copied in. A state for another project stays unchanged.
                if ((uiState.value as PanoramaState).projectId == path) {
                    uiState.value = (
                        PanoramaState.copy(uiState.value as PanoramaState, null, null, false, null, null, null, null, null, results, false, 16127)
                    )
                }
                // Runs on every path that gets this far: an empty or non-empty list, and a first
                // run or a resume.
                viewModel.refreshLists()
                viewModel.showToast("\u5df2\u5220\u9664\u5168\u666f\u6210\u54c1")
                return Unit
            }

            12 -> {
                // Branch 12 runs panorama stitching. Any state other than 0 or 1 is rejected
                // before any work is done.
                val viewModel = firstArg as CaptureViewModel
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The initial state update with a progress info of 0.02f runs only on the first
                // entry. A resume in state 1 skips it and goes straight to handling the stitch
                // result.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val uiState = viewModel._panoramaState
                    uiState.value = (
                        PanoramaState.copy(
                            uiState.value as PanoramaState, null, null, true,
                            ProgressInfo("\u51c6\u5907\u5168\u666f\u62fc\u63a5...", 0.02f), null, null,
                            null, null, null, false, 16339
                        )
                    )
                }
                try {
                    val stitched: Any?
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        stitched = result
                    } else {
                        // The frames, the current panorama settings, the options and a progress
                        // callback bound to the view model are passed to `StitchTask`, which runs
                        // on `Dispatchers.Default`.
                        val application: Application = viewModel.getApplication<Application>()
                        val frames = secondArg as List<*>
                        val settings = (viewModel._panoramaState.value as PanoramaState).settings
                        val options = thirdArg as StitchOptions
                        val progress = ProgressCallback(viewModel, 16)
                        label = 1
                        stitched = Builders.withContext(
                            Dispatchers.Default,
                            StitchTask(frames, progress, application, settings, options, null),
                            this
                        )
                        if (stitched === suspended) {
                            return suspended
                        }
                    }
                    // On success the stitch result is copied into the panorama state with the
                    // third copy argument set to false, and a completion toast follows.
                    val stitchResult = stitched as StitchResult
                    val uiState = viewModel._panoramaState
                    uiState.value = (
                        PanoramaState.copy(uiState.value as PanoramaState, null, null, false, null, stitchResult, null, null, null, null, true, 8163)
                    )
                    viewModel.showToast("\u81ea\u52a8\u5bf9\u9f50\u5b8c\u6210\uff0c\u8bf7\u5728\u300c3.\u5fae\u8c03\u300d\u786e\u8ba4\u6216\u5fae\u8c03\u540e\u518d\u878d\u5408\u9884\u89c8")
                } catch (e: CancellationException) {
                    val uiState = viewModel._panoramaState
                    uiState.value = (
                        PanoramaState.copy(uiState.value as PanoramaState, null, null, false, null, null, null, null, null, null, false, 16371)
                    )
                } catch (e: Throwable) {
                    val uiState = viewModel._panoramaState
                    val current = uiState.value as PanoramaState
                    // The error text uses the localized message when there is one. For example, an
                    // exception with a null message of class `IOException` yields the prefix
                    // followed by "IOException".
                    val localizedMessage = e.localizedMessage
                    uiState.value = (
                        PanoramaState.copy(
                            current, null, null, false, null, null,
                            "\u62fc\u63a5\u5931\u8d25: " + (localizedMessage ?: e.javaClass.simpleName),
                            null, null, null, false, 16339
                        )
                    )
                }
                // Every outcome (success, cancellation or error) ends here with `Unit`, because
                // the catch blocks do not rethrow.
                return Unit
            }

            13 -> {
                val done = Unit
                // Branch 13 starts a 4K recording. States: 0 first run, 1 after the IO file
                // lookup, 2 after starting the recording, 3 after the cleanup task that follows a
                // failed start.
                val viewModel = thirdArg as CaptureViewModel
                val recorded: Any?
                val session: StackEntry
                val uri: Uri
                // After a state 2 resume, the session and Uri are restored from the fields where
                // they were saved before `startVideoRecording`.
                if (state == 2) {
                    uri = secondArg as Uri
                    session = firstArg as StackEntry
                    ResultChecks.throwOnFailure(result)
                    recorded = result
                } else {
                    val target: Any?
                    if (state == 3) {
                        // A state 3 resume means the cleanup finished after suspending. It shows
                        // the same failure toast as the synchronous path further down and stops.
                        ResultChecks.throwOnFailure(result)
                        viewModel.showToast("4K \u5f55\u50cf\u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                        return done
                    } else if (state == 1) {
                        session = firstArg as StackEntry
                        ResultChecks.throwOnFailure(result)
                        target = result
                    } else if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        // A new stack entry is created with the name "video4k" and kept in
                        // `firstArg`, so the state 1 resume can reuse it.
                        session = MicroFocusStackStore.newStackEntry("video4k")
                        // The IO task returns a pair of a `Uri` and a `ParcelFileDescriptor`, or
                        // null when no file could be created.
                        val task = ImageUriCollector(viewModel, session, null, 6)
                        firstArg = session
                        label = 1
                        target = Builders.withContext(Dispatchers.IO, task, this)
                        if (target === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A null pair ends the branch with a toast and does not try to record.
                    val file = target as Pair<*, *>?
                    if (file == null) {
                        viewModel.showToast("\u65e0\u6cd5\u5728 DCIM/MicroFocusStack \u521b\u5efa\u89c6\u9891\u6587\u4ef6")
                        return done
                    }
                    uri = file.first as Uri
                    val descriptor = file.second as ParcelFileDescriptor
                    val camera = viewModel.cameraController
                    // The frame rate from the current video settings is passed to
                    // `startVideoRecording`, together with the camera controller and the file
                    // descriptor.
                    val quality = (viewModel.videoSettings.value as VideoSettings).frameRate
                    // The session and Uri are saved before suspending, because the state 2 resume
                    // path reads them back from these fields.
                    firstArg = session
                    secondArg = uri
                    label = 2
                    recorded = SuspendCalls.startVideoRecording(camera, descriptor, quality, this)
                    if (recorded === suspended) {
                        return suspended
                    }
                }
                // A true result records the Uri and path on the view model, puts the Uri into a
                // copy of the session entry, and marks the recording state as recording.
                if (recorded as Boolean) {
                    viewModel.recordingUri = uri
                    viewModel.recordingPath = session.name
                    val sessionState = viewModel._session
                    sessionState.value = StackEntry.copy(session, null, null, null, null, uri, 63)
                    val recordingState = viewModel._recordingState
                    recordingState.value = RecordingState(recording = true)
                    // Cancels any earlier timer job before storing the new one launched in
                    // `viewModelScope`, so there is only one job reference to cancel later.
                    viewModel.recordingJob?.cancel(null)
                    viewModel.recordingJob = Builders.launch(viewModel.viewModelScope, null, RecordingTimer(viewModel) as Function2<Any?, Any?, Any?>, 3)
                } else {
                    // A failed start runs `UriTask` mode 4 on IO for this Uri. The fields are
                    // cleared first because the state 3 path no longer needs the session or Uri.
                    val task = UriTask(viewModel, uri, 4) as Function2<Any?, Any?, Any?>
                    firstArg = null
                    secondArg = null
                    label = 3
                    if (Builders.withContext(Dispatchers.IO, task, this) === suspended) {
                        return suspended
                    }
                    // Reached when the cleanup task returned without suspending; otherwise the
                    // state 3 resume path shows this toast.
                    viewModel.showToast("4K \u5f55\u50cf\u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                }
                return done
            }

            14 -> {
                // Branch 14 runs `UriTask` mode 5 on IO for the Uri, then refreshes the lists and
                // shows a toast on both the direct and the resumed paths.
                val viewModel = firstArg as CaptureViewModel
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = UriTask(viewModel, thirdArg as Uri, 5) as Function2<Any?, Any?, Any?>
                    label = 1
                    if (Builders.withContext(Dispatchers.IO, task, this) === suspended) {
                        return suspended
                    }
                }
                viewModel.refreshLists()
                // The string in `secondArg` is concatenated into the toast. A null value appears
                // as the text "null" through Kotlin string concatenation.
                viewModel.showToast(
                    "4K \u626b\u7126\u89c6\u9891\u5df2\u4fdd\u5b58 (" + (secondArg as String?) +
                        ")\uff0c\u53ef\u7ee7\u7eed\u62cd\u4e0b\u4e00\u7ec4\uff0c\u7a0d\u540e\u5728\u5386\u53f2\u7ec4\u624b\u52a8\u62bd\u5e27"
                )
                return Unit
            }

            15 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Branch 15 hands a `GestureHandler`, built from the state and the view model,
                    // to `awaitGestures` on the pointer scope receiver.
                    val pointerScope = firstArg as AwaitPointerEventScope
                    val handler = GestureHandler(thirdArg as MutableState2, secondArg as CaptureViewModel)
                    // The pointer scope is cleared from the field before suspending; the state 1
                    // resume path only checks the result and never reads it.
                    firstArg = null
                    label = 1
                    if (GestureDetectors.awaitGestures(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            16 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pointerScope = firstArg as AwaitPointerEventScope
                    // Branch 16 works the same way as branch 15, with a `DragHandler` built from
                    // the pointer scope, the drag config and the mutable state.
                    val handler = DragHandler(pointerScope, secondArg as DragConfig, thirdArg as MutableState<Any?>, 1)
                    firstArg = null
                    label = 1
                    if (GestureDetectors.awaitGestures(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            17 -> {
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Branch 17 starts sharing into the target flow from the collecting scope.
                ResultChecks.throwOnFailure(result)
                val scope = firstArg as CoroutineScope
                val strategy = secondArg as ShareStrategy
                val target = thirdArg as MutableSharedFlow<Any?>
                label = 1
                // The value returned by `launchSharing` is not checked. The branch reports
                // suspension regardless, and it finishes only when this continuation is resumed
                // into state 1.
                strategy.launchSharing(scope, target, this)
                return suspended
            }

            18 -> {
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val scope = firstArg as CoroutineScope
                // Branch 18 collects the emitter's events into a collector that holds the
                // indication state and the scope.
                val events = (secondArg as EventEmitter).events
                val indication = thirdArg as IndicationState
                val collector = ScopedCollector(3, indication, scope)
                label = 1
                SharedState.collect(events, collector, this)
                // As in branch 17, suspension is reported no matter what `collect` returned.
                // Completion comes only through a later resume into state 1.
                return suspended
            }

            19 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as TransformScope
                    val flow = secondArg as Flow<Any?>
                    val transform = thirdArg as TransformState
                    // Branch 19 collects the flow through an adapter that holds the transform
                    // scope receiver and the transform state.
                    val adapter = CallbackAdapter(27, scope, transform)
                    label = 1
                    if (FlowHelpers.collect(flow, adapter, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            20 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Branch 20 records the receiver as the transform state's active scope before
                    // running the action.
                    val scope = firstArg as ActionScope
                    val transform = secondArg as TransformState
                    transform.activeScope = scope
                    val action = thirdArg as Function2<Any?, Any?, Any?>
                    val target = transform.transformScope
                    label = 1
                    // The action's receiver is the state's `transformScope`, not the `ActionScope`
                    // that `create` stored in `firstArg`.
                    if (action.invoke(target, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            21 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pointerScope = firstArg as AwaitPointerEventScope
                    val node = pointerScope as PointerNode
                    // Branch 21 reads the settings of the owner of the pointer node. The pointer
                    // scope receiver is cast to `PointerNode`, so the receiver must be that type.
                    val settings = Builders.ownerOf(node).settings
                    // The settings are held in an `ObjectRef`, so the gesture loop receives a
                    // shared box instead of a plain value.
                    val box = Ref.ObjectRef<Any?>()
                    box.element = settings
                    val loop = GestureLoop(secondArg as FlowAdapter, box, thirdArg as GestureState, null)
                    label = 1
                    // Hands the loop to `ContextUtils.awaitEach` on the pointer scope. State 1
                    // only checks the result when it resumes.
                    if (ContextUtils.awaitEach(pointerScope, loop, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            22 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val model = secondArg as Any
                    // Branch 22 matches branch 0 except that it reads the model in mode 1 and
                    // collects through a scoped collector holding the captured value and the
                    // scope.
                    val flow = FlowAdapter(21, ReaderFlowBlock(ModelValueReader(model, 1), null))
                    val collector = ScopedCollector(5, thirdArg as Any, scope)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // This branch handles selector 23 and every unmatched selector. It forwards the
                // source flow into the produce-state scope.
                val source = thirdArg as Flow<Any?>
                val context = secondArg as CoroutineContext
                // On the first run, `label` becomes 1 for direct collection or 2 for collection
                // under another context. Both resume states only check the result.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val producer = firstArg as ProduceStateScope<Any?>
                    // Collects directly when no context switch is needed
                    if (context == EmptyCoroutineContext) {
                        // With an empty context no switch is needed, so the flow is collected in
                        // place through the forwarder.
                        val forwarder = ChannelForwarder(producer, 0)
                        label = 1
                        if (FlowHelpers.collect(source, forwarder, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // With any other context, the forwarding block runs under `withContext`,
                        // so collection happens in the given context.
                        val block = ForwardBlock(source, producer, null, 26)
                        label = 2
                        if (Builders.withContext(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Any state other than 1 or 2 on resume is rejected.
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }
        }
    }
}
