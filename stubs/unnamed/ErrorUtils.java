/*
 * Stand-in for an R8-outlined Kotlin failure (as kotlin.math.roundToLong throws for NaN): an
 * IllegalArgumentException with the message.
 */
package unnamed;

public final class ErrorUtils {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    private ErrorUtils() {
    }
}
