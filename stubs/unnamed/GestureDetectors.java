/*
 * Stand-in for the gesture detector helpers (awaitEachGesture / detect...Gestures) of foundation and ui.
 * No pointer event arrives in the stand-in, so awaiting gestures ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GestureDetectors {
    public static Object awaitGestures(Object pointerScope, Object handler, Continuation continuation) {
        return Unit.INSTANCE;
    }

    private GestureDetectors() {
    }
}
