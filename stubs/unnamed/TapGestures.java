/*
 * Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (detectTapGestures, in its
 * $default form). No pointer events reach the stand-in tree, so no tap is detected; a
 * MeasuredLayoutHost scope keeps onTap for the taps a test gives it (MeasuredLayoutHost.tap).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TapGestures {
    public static Object detectTaps(Object scope, Object onPress, Object onTap, Continuation continuation, int mask) {
        if (scope instanceof MeasuredLayoutHost) {
            ((MeasuredLayoutHost) scope).onTap = (Function1) onTap;
        }
        return Unit.INSTANCE;
    }

    private TapGestures() {
    }
}
