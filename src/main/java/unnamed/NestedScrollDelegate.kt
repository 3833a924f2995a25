package unnamed

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches fling callbacks to the attached nested scroll nodes.
 * Also provides access to the coroutine scope of the attached modifier.
 */
internal class NestedScrollDelegate {

    var nestedScrollNode: NestedScrollNode? = null
    var lastKnownParentNode: NestedScrollNode? = null

    /**
     * Reads scope at call time, so later assignments to scope are seen unless this lambda is
     * replaced.
     */
    var defaultScope: () -> CoroutineScope? = { scope }
    var scope: CoroutineScope? = null

    /**
     * Goes to the nearest attached ancestor of nestedScrollNode, else to lastKnownParentNode;
     * Velocity.Zero means nothing was consumed.
     */
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val node = nestedScrollNode
        val parent = if (node != null && node.isAttached) TraversableNodeKt.findNearestAncestor(node) as NestedScrollNode? else null
        if (parent == null) {
            // Falls back to the last known parent when no attached ancestor is found
            return lastKnownParentNode?.onPostFling(consumed, available) ?: Velocity.Zero
        }
        val current = nestedScrollNode
        val attached = if (current != null && current.isAttached) TraversableNodeKt.findNearestAncestor(current) as NestedScrollNode? else null
        return attached?.onPostFling(consumed, available) ?: Velocity.Zero
    }

    @JvmName("dispatchPreFling")
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val node = nestedScrollNode
        val parent = if (node != null && node.isAttached) TraversableNodeKt.findNearestAncestor(node) as NestedScrollNode? else null
        return parent?.onPreFling(available) ?: Velocity.Zero
    }

    /**
     * Throws IllegalStateException while defaultScope yields null.
     */
    fun requireScope(): CoroutineScope = defaultScope()
        ?: error(
            "in order to access nested coroutine scope you need to attach " +
                "dispatcher to the `Modifier.nestedScroll` first."
        )
}
