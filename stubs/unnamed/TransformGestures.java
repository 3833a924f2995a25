/*
 * Stand-in for androidx.compose.foundation.gestures.TransformGestureDetectorKt (detectTransformGestures,
 * in its $default form): onGesture gets the centroid and pan (packed Offsets), the zoom factor and the
 * rotation. No pointer events reach the stand-in tree, so no gesture is detected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class TransformGestures {
    public static Object detectTransformGestures(Object scope, boolean panZoomLock, Function4 onGesture,
            Continuation continuation, int mask) {
        return Unit.INSTANCE;
    }

    private TransformGestures() {
    }
}
