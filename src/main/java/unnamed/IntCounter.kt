package unnamed

/** A mutable count shared between the tile loop and its progress reporter. */
class IntCounter {
    @JvmField var value: Int = 0
}
