/*
 * Transformer that writes each incoming value into the given MutableState and returns Unit without
 * suspending. Both variant branches do the same thing, so variant does not change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SetterAction implements Transformer {
    public final int variant;
    public final MutableState target;

    public SetterAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.target = mutableState;
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.target.setValue(obj);
                return unit;
            default:
                this.target.setValue(obj);
                return unit;
        }
    }
}
