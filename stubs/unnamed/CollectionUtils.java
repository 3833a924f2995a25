/*
 * Stand-in for R8-merged statics (obfuscated, named CollectionUtils here) as StackTraceCancellation reads them:
 * the shared empty stack trace that a cancellation exception sets instead of filling one in.
 */
package unnamed;

public final class CollectionUtils {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    private CollectionUtils() {
    }
}
