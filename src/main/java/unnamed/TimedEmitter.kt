package unnamed

suspend fun TimedEmitter(target: ComposableFunction3, source: Awaitable, timestamp: TouchPoint) {
    // Only the touch point's timestamp is passed on, wrapped by vr0.
    val wrappedTimestamp = vr0(timestamp.timestamp)
    target.invoke(source, wrappedTimestamp)
}
