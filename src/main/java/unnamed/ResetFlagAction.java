package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final int kind;
    public final CallbackRef busyState;

    public ResetFlagAction(CallbackRef busyState, int i) {
        super(0);
        this.kind = i;
        this.busyState = busyState;
    }

    /**
     * Every kind does the same thing: it clears the animation state's running flag, so any instance releases it.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CallbackRef busyState = this.busyState;
        switch (i) {
            case 0:
                busyState.isRunning = false;
                return unit;
            default:
                busyState.isRunning = false;
                return unit;
        }
    }
}
