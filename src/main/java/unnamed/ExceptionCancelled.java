/*
 * Abstract CancellationException subtype, so coroutines treat its instances as cancellation rather
 * than failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ExceptionCancelled extends CancellationException {
}
