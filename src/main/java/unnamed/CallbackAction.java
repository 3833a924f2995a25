package unnamed;

import com.lorvotix.microfocusstack.ui.FineStepPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click of the editor panels, chosen by kind: 19, 20 and 21 pick the fine, medium and coarse
 * step of the step selector; 22 ("重置原图") resets the tone to the original (a neutral
 * EnhanceState).
 */
public final class CallbackAction implements Function0 {
    public final Function1 callback;
    public final int kind;

    public CallbackAction(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19:
                callback.invoke(FineStepPreset.FINE);
                break;
            case 20:
                callback.invoke(FineStepPreset.MEDIUM);
                break;
            case 21:
                callback.invoke(FineStepPreset.COARSE);
                break;
            default:
                callback.invoke(new EnhanceState());
                break;
        }
        return Unit.INSTANCE;
    }
}
