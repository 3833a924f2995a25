/*
 * Stands in for kotlinx.coroutines' CoroutineScopeKt.coroutineScope as the decompiled suspend blocks
 * call it, with their own continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeBuilders {
    @SuppressWarnings("unchecked")
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    private ScopeBuilders() {
    }
}
