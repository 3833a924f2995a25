/*
 * Stand-in for androidx.compose.animation.core.Animation (its type converter and target value), and
 * the suspend helpers merged into its name (a text input session's awaitMode, a collect), which have
 * nothing to wait for in the stand-in and return at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionSource {
    StoreHandle getStore();

    Object getKey();

    static Object awaitMode(Object owner, boolean enabled, Object block, Continuation continuation) {
        return Unit.INSTANCE;
    }

    static Object collect(Object source, Object collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
