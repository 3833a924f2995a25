package unnamed

/** A holder that can drop what it holds. */
interface Clearable {
    fun clear()
}
