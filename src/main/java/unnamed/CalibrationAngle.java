package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A preset chip of the calibration drawers, chosen by kind. Kinds 0-5 turn the rotation by -90°,
 * -5°, -1°, +1°, +5° or +90° from value (kept within ±180°, to 0.5°). The others set value on the
 * image state through ParamTransform: 6 and 9 the eyepiece field number, 7 the auxiliary
 * objective, 8 the objective, 10 the stereo zoom.
 */
public final class CalibrationAngle implements Function0 {
    private static final float[] TURNS = {-90f, -5f, -1f, 1f, 5f, 90f};

    public final float value;
    public final int kind;
    public final Function1 callback;

    public CalibrationAngle(float value, int kind, Function1 callback) {
        this.value = value;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        if (kind >= 0 && kind < TURNS.length) {
            callback.invoke(CalibrationUiKt.normalizeAngle(value + TURNS[kind]));
        } else {
            int variant = kind == 7 ? 18 : kind == 8 ? 5 : kind == 9 ? 12 : kind == 10 ? 10 : 6;
            callback.invoke(new ParamTransform(value, variant));
        }
        return Unit.INSTANCE;
    }
}
