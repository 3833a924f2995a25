/*
 * Stand-in for the coroutine context key checked before waiting for a frame
 * (androidx.compose.ui.platform.InfiniteAnimationPolicy.Key): no context holds it in the stand-in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private ContextKeys() {
    }
}
