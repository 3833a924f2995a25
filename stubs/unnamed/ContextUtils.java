/*
 * Stands in for kotlinx.coroutines' newCoroutineContext(scope, context) and foundation's
 * awaitEachGesture as the decompiled blocks call them. No pointer event arrives in the stand-in UI, so
 * awaitEach ends at once, as GestureDetectors.awaitGestures does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContextUtils {
    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static Object awaitEach(Object pointerScope, Object block, Continuation continuation) {
        return Unit.INSTANCE;
    }

    private ContextUtils() {
    }
}
