/*
 * Stand-in for compose ui's throw helper of failed state checks (InlineClassHelper
 * throwIllegalStateException).
 */
package unnamed;

public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    private StateChecks() {
    }
}
