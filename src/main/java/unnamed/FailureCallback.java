/*
 * Declares a single callback, onError, that receives a failure as a Throwable.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public interface FailureCallback extends NotCompleted {
    void onError(Throwable th);
}
