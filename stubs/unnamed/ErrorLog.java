/*
 * Stand-in for compose-ui's throwIllegalStateException helper (InlineClassHelper): reports a broken
 * invariant by throwing IllegalStateException with the message.
 */
package unnamed;

public final class ErrorLog {
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    private ErrorLog() {
    }
}
