package unnamed;

/**
 * Receives the Throwable when an operation fails.
 */
public interface FailureCallback extends kr0 {
    void onError(Throwable th);
}
