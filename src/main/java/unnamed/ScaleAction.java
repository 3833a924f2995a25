package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A "存模板X" button of the calibration panel: saves the current circle and mask to slot index. */
public final class ScaleAction implements Function0 {
    public final Function1 onSaveTemplate;
    public final int index;

    public ScaleAction(Function1 onSaveTemplate, int index) {
        this.onSaveTemplate = onSaveTemplate;
        this.index = index;
    }

    @Override
    public Object invoke() {
        onSaveTemplate.invoke(index);
        return Unit.INSTANCE;
    }
}
