/*
 * Stand-in for androidx.compose.foundation.gestures.ForEachGestureKt (forEachGesture /
 * awaitEachGesture). No pointer events reach the stand-in tree, so no gesture is awaited.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GestureLoops {
    public static Object forEachGesture(Object scope, Object block, Continuation continuation) {
        return Unit.INSTANCE;
    }

    private GestureLoops() {
    }
}
