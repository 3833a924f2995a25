package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A slider of the tone editor (EditorPanelsKt.enhancePanel): sends onStateChange a copy of state
 * with one field set to the slider's value. field: 0 shadows, 1 highlights, 2 HDR clarity,
 * 3 sharpness, 4 saturation, 5 temperature, 6 exposure, 7 contrast, 8 gamma.
 */
public final class EnhanceUpdater implements Function1 {
    public final Function1 onStateChange;
    public final EnhanceState state;
    public final int field;

    public EnhanceUpdater(Function1 onStateChange, EnhanceState state, int field) {
        this.onStateChange = onStateChange;
        this.state = state;
        this.field = field;
    }

    @Override
    public Object invoke(Object obj) {
        float v = (Float) obj;
        EnhanceState s = this.state;
        this.onStateChange.invoke(new EnhanceState(
                field == 6 ? v : s.exposure, field == 7 ? v : s.contrast, field == 8 ? v : s.gamma,
                field == 0 ? v : s.shadows, field == 1 ? v : s.highlights, field == 4 ? v : s.saturation,
                field == 5 ? v : s.temperature, field == 3 ? v : s.sharpness, field == 2 ? v : s.hdrClarity,
                s.falseColor, s.preset));
        return Unit.INSTANCE;
    }
}
