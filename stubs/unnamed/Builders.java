/*
 * Stands in for kotlinx.coroutines' BuildersKt as the decompiled suspend blocks call it, with their own
 * continuation (which Kotlin source cannot pass): withContext and launch on the real builders, and the
 * owner of a modifier node (requireOwner), whose settings are the stand-in view configuration.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Builders {
    /** withContext(context, block), suspending the caller's continuation. */
    @SuppressWarnings("unchecked")
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** scope.launch(context, block); a null context is the empty one (the default arguments). */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /** The owner of a node: its view configuration is the stand-in one (no view measures here). */
    public static Owner ownerOf(Object node) {
        return new Owner();
    }

    public static final class Owner {
        public final ViewConfig settings = new ViewConfig();
    }

    private Builders() {
    }
}
