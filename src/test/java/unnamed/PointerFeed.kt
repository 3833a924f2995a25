/*
 * Runs a suspend pointer-input block on the calling thread and feeds it mouse events one at a
 * time. The constructor starts the block at once, and it runs until its first awaitPointerEvent,
 * which parks its continuation in waiting. Each send builds a one-change mouse event, stores it as
 * current and resumes that continuation. The block then runs until it waits again, so send can
 * only be called while the block is waiting. The fields waiting, current and time are shared by
 * send and the scope, with no locking.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a node's pointerInput block and hands it a mouse's events, as the host's pointer dispatch
 * would, on the calling thread: each event is handled before send returns.
 */
class PointerFeed(block: suspend (PointerInputScope) -> Unit) {
    /**
     * Continuation of the block's pending awaitPointerEvent; null while the block is running or
     * after it has finished.
     */
    private var waiting: Continuation<PointerEvent>? = null
    /**
     * Starts with no changes, so the first send sees the button as previously released.
     */
    private var current = PointerEvent(emptyList())
    /**
     * Fake uptime in ms, advanced 16 per event; each change's previous uptime is time - 16.
     */
    private var time = 0L

    init {
        // The completion continuation rethrows a failure from the block on whichever thread
        // resumed it last, either here or inside send.
        block.startCoroutine(InputScope(), Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }

    /** One event of the mouse at (x, y) in view pixels, its button pressed or not. */
    fun send(x: Float, y: Float, pressed: Boolean) {
        val position = Offset(x, y)
        val wasPressed = current.changes.firstOrNull()?.pressed ?: false
        time += 16
        // Position is passed as both current and previous, so a change never carries a movement
        // delta, only a press state change against the last event.
        current = PointerEvent(listOf(PointerInputChange(PointerId(1), time, position, pressed, time - 16,
            position, wasPressed, false, PointerType.Mouse)))
        // waiting is cleared before resume because resume runs the block up to its next await,
        // which stores a new continuation; clearing afterwards would erase it. A send with nothing
        // waiting fails on !!.
        waiting!!.also { waiting = null }.resume(current)
    }

    /**
     * Density 1 makes dp and px equal.
     */
    private inner class InputScope : PointerInputScope, AwaitPointerEventScope, Density by Density(1f) {
        override val size = IntSize(1000, 1000)
        override val extendedTouchPadding = Size.Zero
        override val currentEvent get() = current
        /**
         * A block that reads viewConfiguration fails here.
         */
        override val viewConfiguration: ViewConfiguration get() = throw UnsupportedOperationException()

        /**
         * The pass is ignored: every pass gets the same event.
         */
        override suspend fun awaitPointerEvent(pass: PointerEventPass) =
            suspendCoroutine<PointerEvent> { waiting = it }

        /**
         * The inner block runs in this same scope; its result resumes the outer coroutine once it
         * returns.
         */
        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R) =
            suspendCoroutine<R> { block.startCoroutine(this, it) }
    }
}
