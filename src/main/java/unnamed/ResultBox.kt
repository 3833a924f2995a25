package unnamed

/**
 * Boxes a value as a kotlin.Result, as Kotlin code does when it hands a Result on as an Object (a
 * suspend function's outcome wrapped for resumeWith). The value is kept as it is: a Result.Failure
 * value makes a failed Result, any other value a successful one. Java cannot call Result's
 * constructor, whose JVM name is mangled.
 */
object ResultBox {
    @JvmStatic
    fun of(value: Any?): Any = Result.success(value)
}
