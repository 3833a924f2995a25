/*
 * Stand-in for compose ui's throw helper of failed argument checks (InlineClassHelper
 * throwIllegalArgumentException).
 */
package unnamed;

public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    private ArgumentChecks() {
    }
}
