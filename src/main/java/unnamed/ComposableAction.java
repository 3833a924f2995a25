package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the calibration drawers, chosen by kind: 6 is the text of the microscope
 * parameter dialog (CardSection), the parameter editor for imageState with onEdit; 7 is the
 * restart block of ChipButton (label, onClick).
 */
public final class ComposableAction implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableAction(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    public ComposableAction(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (this.kind == 7) {
            CalibrationUiKt.ChipButton((String) first, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) obj2;
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CalibrationUiKt.MicroscopeParamsEditor((ImageState) first, (Function1) second, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
