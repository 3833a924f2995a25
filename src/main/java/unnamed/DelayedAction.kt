/*
 * Suspends until the given PressGestureScopeImpl's await call returns.
 */
package unnamed

suspend fun DelayedAction(awaitable: PressGestureScopeImpl) {
    awaitable.await()
}
