package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * The − (direction 0) and + (direction 1) buttons beside a tone slider (EditorPanelsKt.sliderRow):
 * one step down or up from the composed value, kept inside the slider's range.
 */
public final class StepAdjuster implements Function0 {
    public final Function1 onValueChange;
    public final float value;
    public final float step;
    public final ClosedFloatingPointRange range;
    public final int direction;

    public StepAdjuster(Function1 onValueChange, float value, float step, ClosedFloatingPointRange range, int direction) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.step = step;
        this.range = range;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        float next = direction == 0 ? value - step : value + step;
        float start = ((Number) range.getStart()).floatValue();
        float end = ((Number) range.getEndInclusive()).floatValue();
        onValueChange.invoke(RangesKt.coerceIn(next, start, end));
        return Unit.INSTANCE;
    }
}
