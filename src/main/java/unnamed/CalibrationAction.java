package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * A click of the calibration drawers (CalibrationUiKt), chosen by kind. Kind 4 resets the rotation
 * to 0°. The others send the drawer's onEdit a transform of the image state, ValueDecoder's where
 * it has one: scale bar quick positions (0-3 and 10-13: bottom right, bottom left, top right, top
 * left), show or hide the circle (5, 14), reset the circle (6, 15), and the circle's step buttons
 * (7 right, 8 up, 9 down, 18 left by 0.002; 16 smaller, 17 larger by 0.005).
 */
public final class CalibrationAction implements Function0 {
    public final Function1 callback;
    public final int kind;

    public CalibrationAction(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4:
                callback.invoke(0.0f);
                break;
            case 7:
                // Moves the circle right by 0.002 within ±0.35, the mirror of ValueDecoder 22.
                callback.invoke((Function1) state -> {
                    ImageState s = (ImageState) state;
                    return ImageState.copy$default(s, false, null, 0f, 0f, 0f, 0f, 0f, 0f,
                            RangesKt.coerceIn(s.overlayX + 0.002f, -0.35f, 0.35f), 0f, false, false, 0f, 0f, 16127);
                });
                break;
            default:
                callback.invoke(new ValueDecoder(decoderKind(this.kind)));
                break;
        }
        return Unit.INSTANCE;
    }

    /** The ValueDecoder kind that edits the image state as the click asks. */
    private static int decoderKind(int kind) {
        switch (kind) {
            case 0:
                return 24;
            case 1:
            case 11:
                return 26;
            case 2:
                return 27;
            case 3:
                return 28;
            case 10:
                return 25;
            case 12:
                return 16;
            case 13:
                return 15;
            case 6:
            case 15:
                return 20;
            case 8:
                return 17;
            case 9:
                return 18;
            case 16:
                return 21;
            case 17:
                return 23;
            case 18:
                return 22;
            default:
                return 19;
        }
    }
}
