package unnamed

/**
 * Wraps [value] in a [SourceWrapper] and hands it to [field].
 */
suspend fun forwardValue(field: FlowOwner, value: FlowSource) {
    val wrapped = SourceWrapper(value)
    field.collectInto(wrapped)
}

/**
 * Unlike forwardValue, the transformer is passed on without wrapping.
 */
suspend fun forwardFlow(field: FlowOwner, value: Transformer) {
    field.collectInto(value)
}
