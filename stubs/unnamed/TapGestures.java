/*
 * Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (detectTapGestures, in its
 * $default form). No pointer events reach the stand-in tree, so no tap is detected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TapGestures {
    public static Object detectTaps(Object scope, Object onPress, Object onTap, Continuation continuation, int mask) {
        return Unit.INSTANCE;
    }

    private TapGestures() {
    }
}
