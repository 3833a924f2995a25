package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final int kind;
    public final BusyState busyState;

    public ResetFlagAction(BusyState busyState, int i) {
        super(0);
        this.kind = i;
        this.busyState = busyState;
    }

    /**
     * Every kind does the same thing: it clears busy, so any instance releases the flag.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BusyState busyState = this.busyState;
        switch (i) {
            case 0:
                busyState.busy = false;
                return unit;
            default:
                busyState.busy = false;
                return unit;
        }
    }
}
