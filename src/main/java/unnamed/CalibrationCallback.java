package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value callback of the calibration drawers (CalibrationUiKt), chosen by kind. Kind 2 hands the
 * rotation slider's angle to its callback. The others send the drawer's onEdit a transform of the
 * image state: switches (0 and 14 the black mask, 1 and 11 the scale bar) set their flag, and the
 * editors and sliders set one field through ParamTransform, with its clamps: 3, 4 and 5 the stereo
 * zoom, 6 the auxiliary objective, 7 the manual image width, 8 and 10 the eyepiece field number,
 * 9 the objective, 12 and 13 the circle's x and y offset, 15 and 16 the circle's scale.
 */
public final class CalibrationCallback implements Function1 {
    public final Function1 callback;
    public final int kind;

    public CalibrationCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 14:
                callback.invoke(new FlagTransform(2048, (Boolean) obj));
                break;
            case 1:
            case 11:
                callback.invoke(new FlagTransform(1, (Boolean) obj));
                break;
            case 2:
                callback.invoke(obj);
                break;
            default:
                callback.invoke(new ParamTransform((Float) obj, variant(this.kind)));
                break;
        }
        return Unit.INSTANCE;
    }

    /** The ParamTransform variant that sets the field the kind edits. */
    private static int variant(int kind) {
        switch (kind) {
            case 3:
            case 4:
            case 5:
                return 8;
            case 6:
                return 18;
            case 7:
                return 4;
            case 9:
                return 5;
            case 12:
                return 9;
            case 13:
                return 7;
            case 15:
                return 13;
            case 16:
                return 14;
            default:
                return 6;
        }
    }

    /** Sets the scale bar flag (bit 1) or the mask flag (bit 2048) of an image state. */
    static final class FlagTransform implements Function1 {
        final int bit;
        final boolean value;

        FlagTransform(int bit, boolean value) {
            this.bit = bit;
            this.value = value;
        }

        @Override
        public Object invoke(Object obj) {
            ImageState state = (ImageState) obj;
            return ImageState.copy$default(state, value, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, value, 0f, 0f,
                    0x3FFF & ~bit);
        }
    }
}
