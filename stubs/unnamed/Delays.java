/*
 * Stands in for kotlinx.coroutines' DelayKt.delay as the decompiled suspend blocks call it, with their
 * own continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Delays {
    @SuppressWarnings("unchecked")
    public static Object delay(long timeMillis, Object continuation) {
        return DelayKt.delay(timeMillis, (Continuation) continuation);
    }

    private Delays() {
    }
}
