package unnamed

/** Shared error helper of the stacker; illegalState fails the running stack with the message. */
class ErrorHelper(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    }
}
