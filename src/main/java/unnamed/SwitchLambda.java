/*
 * Implements several two-argument callbacks in one class, chosen by id. Ids 0, 1 and 2 behave
 * identically: each reads a SizeListener from sizeState at call time and forwards the size's width
 * and height plus the integer argument. A null listener makes the call a no-op. Every call returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.util.Size;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several lambdas, and id selects which one. Ids 0 to 2 forward size changes. (The
 * other ids, dialog buttons merged into this class, are now SwitchLambdaButtons.)
 */
public final class SwitchLambda implements Function2 {

    public final int id;
    /**
     * Read on every call, so replacing the listener in this state takes effect without recreating
     * the callback.
     */
    public final MutableState sizeState;

    public SwitchLambda(final MutableState state, final int id) {
        this.id = id;
        this.sizeState = state;
    }

    @Override
    public final Object invoke(final Object obj1, final Object obj2) {
        final int id = this.id;
        final Object EMPTY = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final MutableState state = this.sizeState;
        // Any id outside 0 to 2, including negative ones, does nothing here.
        switch (id) {
            case 0: {
                // obj1 must be a Size and obj2 an Integer. A null obj2 fails on unboxing, and a
                // null obj1 fails at getClass.
                final Size size = (Size) obj1;
                final int intValue = (Integer) obj2;
                size.getClass();
                // A listener set to null between calls simply skips the forward.
                final SizeListener listener = (SizeListener) state.getValue();
                if (listener != null) {
                    listener.onSizeChanged(size.getWidth(), size.getHeight(), intValue);
                }

                return unit;
            }

            case 1: {
                // Same contract as id 0: a Size and an Integer, with the listener read fresh from
                // sizeState.
                final Size size2 = (Size) obj1;
                final int intValue2 = (Integer) obj2;
                size2.getClass();
                final SizeListener listener2 = (SizeListener) state.getValue();
                if (listener2 != null) {
                    listener2.onSizeChanged(size2.getWidth(), size2.getHeight(), intValue2);
                }

                return unit;
            }

            case 2: {
                // Same contract as ids 0 and 1. Only the id differs, so these cases must be kept
                // in step.
                final Size size3 = (Size) obj1;
                final int intValue3 = (Integer) obj2;
                size3.getClass();
                final SizeListener listener3 = (SizeListener) state.getValue();
                if (listener3 != null) {
                    listener3.onSizeChanged(size3.getWidth(), size3.getHeight(), intValue3);
                }

                return unit;
            }

        }
        return unit;
    }
}
