/*
 * Stand-in for foundation's suspend scrolling of a scrollable node (ScrollingLogic.scroll with the
 * scope whose scrollByOffset and animateByOffset move the content, the overscroll effect's fling
 * handling), as ScrollSettleCoroutine calls them. Nothing scrolls: the block runs with a scope whose
 * scrolls consume nothing, and a fling with an overscroll effect goes straight to performFling.
 */
package unnamed

/** The scope a scroll block runs in: scrolls of packed offsets, each returning the part consumed. */
interface ScrollOffsetScope {
    suspend fun scrollByOffset(offset: Long): Long

    suspend fun animateByOffset(offset: Long): Long
}

/** Runs block with the given priority (an InteractionMode); nothing is consumed. */
suspend fun ScrollLogic.scroll(priority: InteractionMode, block: suspend ScrollOffsetScope.() -> Unit) {
    block(object : ScrollOffsetScope {
        override suspend fun scrollByOffset(offset: Long): Long = Offset.Zero

        override suspend fun animateByOffset(offset: Long): Long = Offset.Zero
    })
}

/** Stand-in for OverscrollEffect.applyToFling: the fling runs as it is, with no overscroll. */
interface OverscrollFling {
    suspend fun handleFling(velocity: Long, performFling: suspend (Long) -> Any?): Any? = performFling(velocity)
}
