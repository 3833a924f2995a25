/*
 * Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (also
 * MeasuredNode, PointerInputDelegate, PointerInputNode): the node running a pointerInput block as its
 * PointerInputScope, with its measured size packed as an IntSize. No pointer events reach the
 * stand-in tree and nothing is measured, so the sizes stay 0 and events are ignored; a test sets the
 * size and gives the node a tap (tap).
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

open class MeasuredLayoutHost(
    @JvmField val key1: Any?,
    @JvmField val key2: Any?,
    @JvmField val keys: Array<Any?>?,
    /** The pointerInput block (PointerInputEventHandler). */
    @JvmField var pointerInputHandler: Any?,
) : ModifierNodeBase(), LayoutHost, Density, PointerInputScope {
    @JvmField var measuredSize: Long = 0L
    @JvmField var boundsSize: Long = 0L
    @JvmField val lock = Any()
    /** The pointer event handlers awaiting events. */
    @JvmField val handlers: MutableList<Any?> = ArrayList()
    /** The onTap the block gave detectTapGestures (TapGestures keeps it here). */
    @JvmField var onTap: Function1<Any?, Any?>? = null
    private val layoutNode = LayoutNode()

    constructor() : this(null, null, null, null)

    override val density: Float get() = 1.0f

    override val fontScale: Float get() = 1.0f

    override val size: IntSize get() = IntSize((measuredSize shr 32).toInt(), measuredSize.toInt())

    @Suppress("DEPRECATION")
    override val viewConfiguration: ViewConfiguration get() = AndroidViewConfiguration(android.view.ViewConfiguration())

    /** No events come, so the block waits for ever. */
    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = awaitCancellation()

    fun onPointerEvent(pointerEvent: TrackList, pass: PointerEventPass, bounds: Long) {
    }

    fun onCancelPointerInput() {
    }

    /** awaitPointerEventScope: no events come, so the block is not run. */
    suspend fun awaitEvents(block: Any?): Any? = Unit

    /**
     * A tap at offset (view pixels), as a test gives it: the first one starts the block with this
     * node as its scope, as the real node starts it on its first event; then the block's onTap gets it.
     */
    @Suppress("UNCHECKED_CAST")
    fun tap(offset: Offset) {
        if (onTap == null) {
            (pointerInputHandler as suspend PointerInputScope.() -> Unit).startCoroutine(this, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        }
        onTap?.invoke(offset)
    }

    fun requireLayoutNode(): LayoutNode = layoutNode

    /** DpSize to Size with this density, both packed as two floats. */
    fun toSize(dpSize: Long): Long {
        val width = Float.fromBits((dpSize shr 32).toInt()) * density
        val height = Float.fromBits(dpSize.toInt()) * density
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
