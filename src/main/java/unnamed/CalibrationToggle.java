package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A toggle chip of the calibration drawers: sends its callback the opposite of the state it was
 * built with (kind 0 drawing a circle by hand, 1 and 2 adjusting the circle by gesture).
 */
public final class CalibrationToggle implements Function0 {
    public final Function1 callback;
    public final boolean current;
    public final int kind;

    public CalibrationToggle(Function1 callback, boolean current, int kind) {
        this.callback = callback;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(!current);
        return Unit.INSTANCE;
    }
}
