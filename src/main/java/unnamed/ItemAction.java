package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A "套用" (apply) template button of the calibration panel: applies slot index to the image. An
 * empty slot (savedStatus null) is applied too, so the user is told it is empty.
 */
public final class ItemAction implements Function0 {
    public final String savedStatus;
    public final Function1 onApplyTemplate;
    public final int index;
    public final int kind;

    public ItemAction(String savedStatus, Function1 onApplyTemplate, int index, int kind) {
        this.savedStatus = savedStatus;
        this.onApplyTemplate = onApplyTemplate;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onApplyTemplate.invoke(index);
        return Unit.INSTANCE;
    }
}
