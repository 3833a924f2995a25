/*
 * Stands in for kotlin.ResultKt's throwOnFailure (the stdlib keeps it internal): a resumed suspend
 * block's result is either its value or a failure, and throwOnFailure rethrows the failure.
 */
package unnamed

object ResultChecks {
    /** The failure a block was resumed with, kept as the raw result value. */
    class Failure(@JvmField val exception: Throwable)

    /** The raw result a block's state machine reads: the value, or a Failure holding the exception. */
    @JvmStatic
    fun raw(result: Result<Any?>): Any? = result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull()

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
        if (result is Result<*>) result.getOrThrow()
    }
}
