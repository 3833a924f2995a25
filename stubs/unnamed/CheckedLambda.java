/*
 * Stand-in for foundation toggleable's onClick lambda: calls onValueChange with the opposite of value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckedLambda implements Function0<Unit> {
    public final Object onValueChange;
    public final boolean value;
    public final int id;

    public CheckedLambda(Object onValueChange, boolean value, int id) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        // A non-Function1 onValueChange is silently skipped here; foundation's typed lambda is
        // always called.
        if (onValueChange instanceof Function1) {
            ((Function1) onValueChange).invoke(!value);
        }
        return Unit.INSTANCE;
    }
}
