/*
 * Implements many small suspend lambdas in one class, SuspendTask1, whose caseId picks the body
 * that invokeSuspend runs: focus emits, pointer-gesture loops, frame-driven popup repositioning,
 * cursor blinking, timed state resets, a license refresh, and gallery import and delete work. A
 * call goes through invoke, which asks create for a fresh instance carrying caseId, the captured
 * value and a subject taken either from the creating instance or from invoke's first argument, and
 * then starts that instance's invokeSuspend. Each body is a state machine keyed on label. It sets
 * label before a suspending call and returns COROUTINE_SUSPENDED if that call suspended. When
 * resumed, it re-enters invokeSuspend, passes the result through ResultChecks.throwOnFailure and
 * carries on after that resume point. The private callSuspend helper lets a body hand its own
 * continuation to an ordinary suspend lambda, so the same resume rule applies there too.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Shared body of several suspend blocks: [caseId] selects the block, [subject] holds its
 * receiver or first captured value and [captured] the other captured value.
 */
class SuspendTask1 : SuspendBlockBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. 0 means the body has not started, and each suspending
     * call stores the value that tells the next invokeSuspend where to continue. A value a case
     * does not expect makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and copied by create into every new instance, except for unknown ids,
     * which create turns into 29. That id lands in the else branch of invokeSuspend.
     */
    @JvmField
    val caseId: Int

    /**
     * Mutable because create fills it after construction for blocks whose receiver arrives through
     * invoke. Some bodies also store it again before suspending (cases 5, 6 and 17).
     */
    @JvmField
    var subject: Any? = null

    /**
     * Second captured value of the block. It is read-only, and its expected type depends on
     * caseId, for example a FocusInteraction in case 0 or a LicenseManager in case 17.
     */
    @JvmField
    val captured: Any?

    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        // Used by create for blocks whose subject comes from invoke's first argument, so subject
        // stays null here until create assigns it.
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * Used by create for blocks that keep the subject already held by the creating instance.
     */
    constructor(subject: Any?, captured: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.subject = subject
        this.captured = captured
    }

    /**
     * Each call builds a new instance through create, so label starts at 0 and concurrent
     * invocations do not share resume state. p2 must be the caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        // These three bodies either return COROUTINE_SUSPENDED or throw (case 5 throws
        // KotlinNothingValueException after resuming, case 13 loops on delays, case 16 throws
        // after collecting), so invoke reports suspension instead of passing their return value
        // on.
        5, 13, 16 -> {
            val task = create(p2 as Continuation<Any?>, p1) as SuspendTask1
            task.invokeSuspend(Result.success(Unit))
            COROUTINE_SUSPENDED
        }
        else -> (create(p2 as Continuation<Any?>, p1) as SuspendTask1).invokeSuspend(Result.success(Unit))
    }

    /**
     * value is invoke's first argument. It becomes the new subject only for the ids in the second
     * group and the fallback. For example, caseId 3 invoked with a PointerInputScope yields a copy
     * whose subject is that scope.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = when (caseId) {
        // These ids keep the subject of the instance create is called on, so the captured receiver
        // survives into the fresh copy.
        0, 1, 4, 7, 8, 9, 10, 12, 13, 15, 16, 18, 19, 20, 21, 25, 26, 27 ->
            SuspendTask1(subject, captured, completion, caseId)
        // These ids take their subject from value, typically a PointerInputScope or CoroutineScope
        // receiver.
        2, 3, 5, 6, 11, 14, 17, 22, 23, 24, 28 ->
            SuspendTask1(captured, completion, caseId).also { it.subject = value }
        else -> SuspendTask1(captured, completion, 29).also { it.subject = value }
    }

    /**
     * Entered once by invoke with label 0 and again on every resumption, carrying the result of
     * the call that suspended. The return value is the block's result, or COROUTINE_SUSPENDED to
     * tell the caller that the block will resume later.
     */
    override fun invokeSuspend(resultArg: Result<Any?>): Any? {
        // Produces the form of the incoming result that the later ResultChecks.throwOnFailure
        // calls test, so a failed resume rethrows at the resume point.
        val result = ResultChecks.raw(resultArg)
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        // Every case follows the same layout: label 0 runs the start, label 1 and above continue
        // after a suspension, and any other label throws.
        when (caseId) {
            // Emits one FocusInteraction into the subject EventEmitter and finishes with Unit once
            // the emit completes.
            0 -> {
                var outcome: Any? = unit
                val state = label
                // A nonzero label means this is a resumption. The only work left is to rethrow a
                // failed emit.
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = subject as EventEmitter
                    val interaction = captured as FocusInteraction
                    // label is set before the call so that a suspended emit resumes into the
                    // state-1 branch and does not run the emit again.
                    label = 1
                    if (callSuspend(this) { source.emit(interaction) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same as case 0, but it emits a FocusInteraction.Unfocus.
            1 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = subject as EventEmitter
                    val interaction = captured as FocusInteraction.Unfocus
                    label = 1
                    if (callSuspend(this) { source.emit(interaction) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs a GestureRunBlock inside coroutineScope on the pointer scope, with a
            // HandlerBlock and an ArgLambda both bound to the captured PressableModifierNode.
            2 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val handler = captured as PressableModifierNode
                    label = 1
                    val block = HandlerBlock(handler, null)
                    val action = ArgLambda(10, handler)
                    val wrapper = GestureScopeWrapper(scope)
                    var value = ScopeBuilders.coroutineScope(GestureRunBlock(scope, block, action, wrapper, null), this)
                    // Any non-suspended result of coroutineScope is replaced by Unit, so this
                    // block always completes with Unit.
                    if (value !== suspended) {
                        value = unit
                    }
                    if ((if (value !== suspended) unit else value) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Repeats a GestureLoopBlock of kind 0 for every gesture on the pointer scope, bound
            // to the captured PressHandler.
            3 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val block = GestureLoopBlock(captured as PressHandler, null, 0)
                    label = 1
                    if (GestureLoops.forEachGesture(scope, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Waits one frame of the context's MonotonicFrameClock (state 1), then collects the
            // subject's stream into a ValueCollector for the captured StreamTarget (state 2).
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Resuming at state 2 means the collection ended. The only normal outcome
                        // is a rethrown failure, and any other end throws
                        // KotlinNothingValueException.
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            throw KotlinNothingValueException()
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val callback = FrameCallbacks.WAIT_FRAME
                    label = 1
                    // The !! assumes the coroutine context has a MonotonicFrameClock. Without one,
                    // this throws NullPointerException.
                    if (callSuspend(this) { context[MonotonicFrameClock]!!.withFrameNanos(callback) } === suspended) {
                        return suspended
                    }
                }
                // A null stream ends the block with Unit after the frame wait, without collecting
                // anything.
                val stream = (subject as StreamOwner).stream() ?: return unit
                val collector = ValueCollector(0, captured as StreamTarget)
                label = 2
                SharedState.collect(stream as kotlinx.coroutines.flow.SharedFlow<Any?>, collector, this)
                return suspended
            }
            // Starts the owner's session, records it as the holder's current ActiveSession and
            // then suspends on a cancellable continuation. The PairLambda registered for
            // cancellation runs with the same scope and owner when the coroutine is cancelled.
            5 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as EmitterScope
                    val owner = captured as SessionOwner
                    // The scope is stored back into subject before suspending, so it remains
                    // reachable through this instance while it waits.
                    subject = scope
                    label = 1
                    // The continuation is built from this block's own intercepted continuation,
                    // and initCancellability ties it to the caller's Job.
                    val task = CancellableContinuationImpl(this.intercepted(), 1)
                    task.initCancellability()
                    val holder = owner.holder
                    val session = holder.session
                    session.start()
                    val active = ActiveSession(holder, session)
                    // The session is published only after session.start() returns, so readers of
                    // holder.current never see a session that has not started.
                    holder.current.set(active)
                    task.invokeOnCancellation(PairLambda(3, scope, owner))
                    if (task.getResult() === suspended) {
                        return suspended
                    }
                }
                // Reached after a resume or when getResult did not suspend. No normal result
                // exists for this block, so it throws.
                throw KotlinNothingValueException()
            }
            // Keeps the captured PopupLayout aligned with its owner view. On every frame while the
            // scope is active it compares the popup's recorded screen location with the owner
            // view's current one and calls updatePosition when they differ.
            6 -> {
                val state = label
                val scope: CoroutineScope
                // Resumption after a frame: the same position check as inside the loop is done
                // here first, before the loop asks for the next frame.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = subject as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                    val window = captured as PopupLayout
                    // x and y are read before getLocationOnScreen, because that call overwrites
                    // the same array with the owner view's current location. For example, a stored
                    // location of (100, 200) followed by an owner at (100, 260) triggers
                    // updatePosition.
                    val location = window.locationOnScreen
                    val x = location[0]
                    val y = location[1]
                    window.ownerView.getLocationOnScreen(location)
                    if (x != location[0] || y != location[1]) {
                        window.updatePosition()
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = subject as CoroutineScope
                }
                // The loop ends with Unit once the scope is no longer active, so cancelling the
                // scope stops the repositioning at the next iteration.
                while (true) {
                    if (!scope.isActive) {
                        return unit
                    }
                    val callback = FrameCallbacks.NEXT_FRAME
                    // The scope and label are saved before the frame wait, so the resumed call can
                    // rebuild the loop state from subject.
                    subject = scope
                    label = 1
                    // When the context contains the ContextKeys.KEY element, the loop calls
                    // Checks.failOnElement and breaks instead of waiting for a frame, and the
                    // block returns null.
                    if (context.get(ContextKeys.KEY) != null) {
                        Checks.failOnElement()
                        break
                    }
                    if (callSuspend(this) { context[MonotonicFrameClock]!!.withFrameNanos(callback) } === suspended) {
                        return suspended
                    }
                    val window = captured as PopupLayout
                    val location = window.locationOnScreen
                    val x = location[0]
                    val y = location[1]
                    window.ownerView.getLocationOnScreen(location)
                    // An unchanged location skips updatePosition and goes straight to the next
                    // frame.
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    window.updatePosition()
                }
                return null
            }
            // Asks the nearest IntoViewParent to bring the captured rectangle of this node into
            // view. It does nothing and returns Unit when either attach check fails.
            7 -> {
                val node: ModifierNodeBase = subject as ScrollIntoViewNode
                var outcome: Any? = unit
                var parent: IntoViewParent? = null
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Both the modifier node and its underlying node must be attached. Otherwise
                    // parent stays null and no request is made.
                    if (node.isAttached) {
                        if (node.node.isAttached) {
                            // The parent comes from the PARENT_KEY modifier local when the node
                            // provides modifier locals. A DefaultIntoViewParent around the node is
                            // the fallback when none is found.
                            parent = (node as? ModifierLocalModifierNode)?.run { ScrollIntoViewNode.PARENT_KEY.current } as IntoViewParent?
                            if (parent == null) {
                                parent = DefaultIntoViewParent(node)
                            }
                        }
                        if (parent != null) {
                            val coordinates = kr.R(node)
                            val rect = captured as RectSource
                            val target: IntoViewParent = parent
                            label = 1
                            if (callSuspend(this) { target.bringChildIntoView(coordinates, rect) } === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                return outcome
            }
            // When the subject count is positive, the block waits 1600 ms and then clears the
            // captured state to null. A count of 0 or below returns at once and leaves the state
            // as it is.
            8 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val count = subject as MutableIntState
                    if (count.intValue <= 0) {
                        return unit
                    }
                    label = 1
                    if (Delays.delay(1600L, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after the delay, whether that delay suspended or completed without
                // suspending.
                val value = captured as MutableState<Any?>
                value.value = null
                return unit
            }
            // When the subject count is positive, the block turns the captured flag on for 90 ms
            // and then off. With a count of 0 or below the flag is never touched.
            9 -> {
                val flag = captured as MutableState<Any?>
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val count: State<*> = subject as MutableState<*>
                    if ((count.value as Number).toInt() <= 0) {
                        return unit
                    }
                    // The flag is raised before the delay, so it stays true for the whole 90 ms
                    // wait.
                    flag.value = true
                    label = 1
                    if (Delays.delay(90L, this) === suspended) {
                        return suspended
                    }
                }
                flag.value = false
                return unit
            }
            // Animates the dismiss offset back to zero, hides the controller and then runs the
            // captured Runnable.
            10 -> {
                val dismiss = subject as DismissState
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = dismiss.animator
                    label = 1
                    // Scrolling by the negative of the current offset lands on 0. For example, an
                    // offset of 120 scrolls by -120.
                    val value = animator.scrollBy(0.0f - animator.offset, this)
                    if ((if (value !== suspended) unit else value) === suspended) {
                        return suspended
                    }
                }
                (dismiss.controller.visible as MutableState<Any?>).value = false
                (captured as Runnable).run()
                // The Runnable runs only after a successful scroll, because a failed resume throws
                // before reaching this point.
                return unit
            }
            // Repeats a GestureLoopBlock of kind 1 for every gesture. Its action is an ArgLambda
            // built from the captured GestureHandler.
            11 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val action = ArgLambda(13, captured as GestureHandler)
                    label = 1
                    val value = GestureLoops.forEachGesture(scope, GestureLoopBlock(action, null, 1), this)
                    if ((if (value !== suspended) unit else value) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Detects taps on the pointer scope. The TapCallback wraps the captured TapHandler,
            // and the null argument leaves that detectTaps parameter unset.
            12 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val callback = TapCallback(captured as TapHandler, 1)
                    label = 1
                    if (TapGestures.detectTaps(scope, null, callback, this, 7) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Blinks the cursor. It first cancels and joins any previous blink Job held in
            // subject, then alternates alpha between 1 and 0 every 500 ms until the coroutine
            // ends.
            13 -> {
                val cursor = captured as CursorBlink
                val state = label
                // State 1 resumes after the join, state 2 after the "on" delay and state 3 after
                // the "off" delay. Each of them falls through into the blink loop below.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Resuming after the "off" delay only needs a failure check. Normal
                            // flow goes on to the loop, which switches the cursor back on.
                            try {
                                ResultChecks.throwOnFailure(result)
                            } catch (e: Throwable) {
                                cursor.alpha.set(0.0f)
                                throw e
                            }
                        } else {
                            // Resuming after the "on" delay completes that half of the cycle by
                            // switching the cursor off and starting the 500 ms "off" wait.
                            try {
                                ResultChecks.throwOnFailure(result)
                                cursor.alpha.set(0.0f)
                                label = 3
                                if (Delays.delay(500L, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                cursor.alpha.set(0.0f)
                                throw e
                            }
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null subject means there was no earlier blink, so the cancel-and-join step
                    // is skipped.
                    val job = subject as Job?
                    if (job != null) {
                        label = 1
                        // Cancelling and then joining guarantees the old blink has stopped writing
                        // alpha before this one starts.
                        job.cancel(null)
                        val joined = callSuspend(this) { job.join() }
                        if ((if (joined === suspended) joined else unit) === suspended) {
                            return suspended
                        }
                    }
                }
                // Blink forever: on for 500 ms, off for 500 ms; always ends switched off.
                try {
                    // The loop only continues while the delays complete without suspending. Once
                    // one suspends, the block returns and resumes later through the state branches
                    // above.
                    do {
                        cursor.alpha.set(1.0f)
                        label = 2
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                        cursor.alpha.set(0.0f)
                        label = 3
                    } while (Delays.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    cursor.alpha.set(0.0f)
                    throw e
                }
            }
            // Runs a DragGestureBlock in coroutineScope, with start, end and drag callbacks all
            // bound to the captured DragController.
            14 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    // One ObjectRef holder is shared by the end action and the drag action, so a
                    // value that one stores is visible to the other within this gesture run.
                    val offset = Ref.ObjectRef<Any?>()
                    val controller = captured as DragController
                    val startAction = IndexedCallback(8, controller)
                    val endAction = PairLambda(15, offset, controller)
                    val firstCallback = DragCallback(controller, 0)
                    val secondCallback = DragCallback(controller, 1)
                    val dragAction = PairCallback(9, offset, controller)
                    val block = DragGestureBlock(
                        controller, scope, startAction, endAction, firstCallback, secondCallback, dragAction, null
                    )
                    label = 1
                    if (ScopeBuilders.coroutineScope(block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Collects the subject emitter's events into a FlowCollectorLambda that updates the
            // captured state.
            15 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A new list is created on every run and owned by this run's collector, so
                    // items never carry over between invocations.
                    val items = ArrayList<Any?>()
                    val events = (subject as EventEmitter).events
                    val collector = FlowCollectorLambda(2, items, captured as MutableState<Any?>)
                    label = 1
                    SharedState.collect(events, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            // Collects the subject flow into the captured FlowCollector. A finished collection is
            // reported by throwing KotlinNothingValueException, not by returning a value.
            16 -> {
                var outcome: Any? = suspended
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = subject as Flow<Any?>
                    val sink = captured as FlowCollector<Any?>
                    label = 1
                    callSuspend(this) { source.collect(sink) }
                }
                return outcome
            }
            // Refreshes the stored license and returns the outcome boxed in a Result. It returns
            // true on a successful refresh, false otherwise, and a failure when the call throws or
            // the server answers 401.
            17 -> {
                val client = captured as LicenseManager
                val stateFlow = client.licenseState as MutableStateFlow<Any?>
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The token is read from SharedPreferences under "license_token". A null or
                    // blank token skips the network request and clears the license instead.
                    val token = (client.prefs as SharedPreferences).getString("license_token", null)
                    if (token != null && !token.isBlank()) {
                        var outcome: Any?
                        try {
                            // The response pair is the numeric status code and the body text,
                            // taken from first and second.
                            val response = LicenseManager.request(client, "POST", "/api/license/refresh", "{}", token)
                            val status = (response.first as Number).toInt()
                            val body = response.second as String
                            var parsed: Any?
                            try {
                                parsed = JSONObject(body)
                            } catch (e: Throwable) {
                                parsed = Result.Failure(e)
                            }
                            val json = (if (parsed is Result.Failure) null else parsed) as JSONObject?
                            if (status == 401) {
                                (client.prefs as SharedPreferences).edit().remove("license_token").apply()
                                var message: String?
                                if (json != null) {
                                    // The server's "error" field is used as the message when it is
                                    // present and not blank. In every other case a fixed message
                                    // is used.
                                    message = json.optString("error")
                                    if (message != null) {
                                        if (message.isBlank()) {
                                            message = null
                                        }
                                        if (message == null) {
                                            message = "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
                                        }
                                    } else {
                                        message = "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
                                    }
                                } else {
                                    message = "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
                                }
                                // This throw is caught by the outer catch below, so a 401 is
                                // returned as a failed Result after the saved token has been
                                // removed.
                                throw IllegalStateException(message)
                            }
                            var refreshed = false
                            // Only a 2xx status with a parsable JSON body counts as a refresh. For
                            // example, 204 with an empty body gives json null, so the else branch
                            // runs and the result is false.
                            if (200 <= status && status < 300 && json != null) {
                                LicenseManager.applyLicense(client, json)
                                refreshed = true
                            } else {
                                val current = client.currentStatus()
                                // A ValidStatus is replaced by a copy, so the assignment is a new
                                // value for the state flow. Other statuses are assigned as they
                                // are.
                                val next = if (current is ValidStatus) current.copy() else current
                                stateFlow.value = next
                            }
                            outcome = refreshed
                        } catch (e: Throwable) {
                            // Any throwable from the request, from parsing or from the 401 branch
                            // is captured as a failure and not propagated.
                            outcome = Result.Failure(e)
                        }
                        // On failure the state flow is set again from the current status, so
                        // observers receive a value even when the refresh failed.
                        if (Result<Any?>(outcome).exceptionOrNull() != null) {
                            val current = client.currentStatus()
                            val next = if (current is ValidStatus) current.copy() else current
                            stateFlow.value = next
                        }
                        return Result<Any?>(outcome)
                    }
                    // Without a token, subject is dropped and clearLicense runs before the state
                    // flow is set to NoLicense.
                    subject = null
                    label = 1
                    client.clearLicense()
                }
                stateFlow.value = NoLicense
                return Result<Any?>(false)
            }
            // Runs a ShareCoroutine for the captured item on Dispatchers.IO, then asks the view
            // model to delete source files and finishes with a CallbackTask for that item.
            18 -> {
                val gallery = captured as CaptureViewModel
                val item = subject as FrameItem
                val state = label
                val succeeded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    succeeded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = ShareCoroutine(gallery, item, null, 3)
                    label = 1
                    // withContext returns the block's Boolean result. If it suspends, the same
                    // value arrives later through result in state 1.
                    succeeded = Builders.withContext(Dispatchers.IO, block, this)
                    if (succeeded === suspended) {
                        return suspended
                    }
                }
                // The item's uri goes into the file list only when the IO step returned false. A
                // true result passes an empty list.
                CaptureViewModel.deleteSourceFiles(
                    gallery,
                    if (!(succeeded as Boolean)) listOf(item.uri) else emptyList(),
                    CallbackTask(12, gallery, item) as () -> Unit
                )
                return unit
            }
            // Same flow as case 18 for a PanoramaItem: an EntryBlock runs on IO, and then
            // deleteSourceFiles is called with an EntryCallback.
            19 -> {
                val gallery = captured as CaptureViewModel
                val entry = subject as PanoramaItem
                val state = label
                val succeeded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    succeeded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = EntryBlock(gallery, entry, null, 2)
                    label = 1
                    succeeded = Builders.withContext(Dispatchers.IO, block, this)
                    if (succeeded === suspended) {
                        return suspended
                    }
                }
                CaptureViewModel.deleteSourceFiles(
                    gallery,
                    if (!(succeeded as Boolean)) listOf(entry.uri) else emptyList(),
                    EntryCallback(0, gallery, entry)
                )
                return unit
            }
            // Detects a circle region in the captured bitmap on Dispatchers.Default and, depending
            // on the check below, stores it as the view model's selection.
            20 -> {
                val state = label
                val decoded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    decoded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = Dispatchers.Default
                    val bitmap = captured as Bitmap
                    label = 1
                    decoded = callSuspend(this) { withContext(dispatcher) { FocusStacker.detectCircleRegion(bitmap) } }
                    if (decoded === suspended) {
                        return suspended
                    }
                }
                // The detection result is a CircleRegion, whether it came back directly or through
                // the state-1 resume.
                val image = decoded as CircleRegion
                val gallery = subject as CaptureViewModel
                // The detected circle becomes the current one and the bitmap is remembered as
                // processed, unless another bitmap was remembered by the time detection finished.
                if (gallery.previewBitmap == null) {
                    gallery._selection.value = image
                    gallery.previewBitmap = captured as Bitmap
                }
                return unit
            }
            // Imports the captured list of uris into the view model's stack store on
            // Dispatchers.IO. The import also saves the session, refreshes the lists, shows a
            // toast and opens the new project, with _importing set while the block runs.
            21 -> {
                val gallery = subject as CaptureViewModel
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Set only on the first entry, so resuming after the IO call does not set it
                    // again.
                    gallery._importing.value = true
                }
                // The outer try resets _importing before rethrowing anything that escapes the
                // inner handler, such as a non-Exception Throwable.
                try {
                    try {
                        val imported: Any?
                        if (state != 0) {
                            ResultChecks.throwOnFailure(result)
                            imported = result
                        } else {
                            val repository = gallery.stackStore
                            val uris = captured as List<*>
                            label = 1
                            imported = Builders.withContext(Dispatchers.IO, ShareCoroutine(repository, uris, null, 10), this)
                            if (imported === suspended) {
                                return suspended
                            }
                        }
                        // The message combines the frame count of the imported StackEntry with
                        // fixed text. For example, 12 frames gives a toast containing " 12 ".
                        val batch = imported as StackEntry
                        // The new group's project state is saved from the image state current
                        // at the time the import finishes.
                        gallery.settingsStore.saveSessionMicro(batch.name, gallery._imageState.value as ImageState)
                        gallery.refreshLists()
                        gallery.showToast(
                            "\u5df2\u5bfc\u5165 " + batch.frames.size +
                                " \u5f20\u56fe\u7247\u5230\u663e\u5fae\u56fe\u5e93"
                        )
                        // Opens the project under the imported name, passes the StackEntry itself,
                        // and supplies the flag value false and the number 8 as the last two
                        // arguments.
                        CaptureViewModel.openProject(gallery, batch.name, false, batch, 8)
                    } catch (e: Exception) {
                        // A null localized message falls back to a fixed text in the failure
                        // toast.
                        val localizedMessage = e.localizedMessage
                        gallery.showToast(
                            "\u5bfc\u5165\u5931\u8d25: "
                                .plus(localizedMessage ?: "\u672a\u77e5\u9519\u8bef")
                        )
                    }
                } catch (e: Throwable) {
                    gallery._importing.value = false
                    throw e
                }
                // Cleared after both the success path and the caught-Exception path.
                gallery._importing.value = false
                return unit
            }
            // Collects the viewer's interaction events with a FlowCollectorLambda that receives
            // both the viewer and this coroutine scope.
            22 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as CoroutineScope
                    val viewer = captured as ViewerState
                    val events = viewer.interactions.events
                    val collector = FlowCollectorLambda(4, viewer, scope)
                    label = 1
                    SharedState.collect(events, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            // Hands a GestureLoopBlock of kind 2 to awaitEvents. This requires the pointer scope
            // to also be a MeasuredLayoutHost, otherwise the cast throws ClassCastException.
            23 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val block = GestureLoopBlock(captured as PointerHandler, null, 2)
                    label = 1
                    if (callSuspend(this) { (scope as MeasuredLayoutHost).awaitEvents(block) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Detects taps with a ZoomTapBlock and a ZoomCallback, both of which read and write
            // the captured zoom float state.
            24 -> {
                val zoom = captured as MutableFloatState
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val block = ZoomTapBlock(zoom, null)
                    val callback = ZoomCallback(zoom, 2)
                    label = 1
                    if (TapGestures.detectTaps(scope, block, callback, this, 3) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs the captured TransformAction under the state's mutex with UserInput priority
            // and sets animating to true for the duration.
            25 -> {
                val zoom = subject as TransformingState
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    zoom.animating.value = true
                    val mutex = zoom.mutex
                    val target = zoom.transformScope
                    val action = captured as TransformAction
                    label = 1
                    if (ScopeBuilders.coroutineScope(MutateBlock(MutationPriority.UserInput, mutex, action, target, null), this) === suspended) {
                        return suspended
                    }
                }
                // Reached after a normal finish, whether the mutate suspended first or not.
                zoom.animating.value = false
                return unit
            }
            // Collects the subject flow with an EventCallback wrapping the captured EventHandler.
            26 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = subject as Flow<Any?>
                    val callback = EventCallback(captured as EventHandler, 1)
                    label = 1
                    if (callSuspend(this) { flow.collect(callback) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Animates the subject's AnimateRunner to 0 using the captured AnimationSpec.
            27 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = (subject as AnimationHolder).animatable as AnimateRunner
                    val spec = captured as AnimationSpec
                    label = 1
                    if (callSuspend(this) { animatable.animateTo(0.0f, spec) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Repeats a HoldLoopBlock for every gesture on the pointer scope, bound to the
            // captured HoldHandler.
            28 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val block = HoldLoopBlock(captured as HoldHandler, null)
                    label = 1
                    if (GestureLoops.forEachGesture(scope, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Handles caseId 29, which create also assigns to any unknown id. It runs a
                // ScopedBlock in coroutineScope for the pointer scope and the captured
                // ScopedHandler, and finishes with Unit.
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val handler = captured as ScopedHandler
                    label = 1
                    val value = ScopeBuilders.coroutineScope(ScopedBlock(scope, handler, null), this)
                    if ((if (value !== suspended) unit else value) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}

/**
 * Makes a suspend call with a block's own continuation, the way the decompiled blocks pass it: the
 * call's value, or COROUTINE_SUSPENDED when it suspended, after which the block is resumed with the
 * call's result.
 */
private fun callSuspend(continuation: Continuation<Any?>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(continuation)
