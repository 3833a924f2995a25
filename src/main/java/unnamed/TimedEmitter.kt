/*
 * Wraps the touch timestamp in vr0, then invokes target with source.
 */
package unnamed

suspend fun TimedEmitter(target: suspend (PressGestureScopeImpl, vr0) -> Unit, source: PressGestureScopeImpl, timestamp: TouchPoint) {
    val wrappedTimestamp = vr0(timestamp.timestamp)
    target.invoke(source, wrappedTimestamp)
}
