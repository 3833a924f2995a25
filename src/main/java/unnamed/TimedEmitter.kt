package unnamed

suspend fun TimedEmitter(target: suspend (Awaitable, vr0) -> Unit, source: Awaitable, timestamp: TouchPoint) {
    // Only the touch point's timestamp is passed on, wrapped by vr0.
    val wrappedTimestamp = vr0(timestamp.timestamp)
    target.invoke(source, wrappedTimestamp)
}
