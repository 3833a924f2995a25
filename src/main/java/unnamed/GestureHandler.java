package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One callback class for three uses, chosen by mode.
 */
public final class GestureHandler implements Function1 {
    public final int mode;
    public final CaptureViewModel scope;
    public final MutableState2 state;

    public GestureHandler(CaptureViewModel viewModel, MutableState2 stateHolder, int mode) {
        this.mode = mode;
        this.scope = viewModel;
        this.state = stateHolder;
    }

    /**
     * Always mode 2: the state holds a StackEntry and the argument is the index of one of its results.
     */
    public GestureHandler(MutableState2 stateHolder, CaptureViewModel viewModel) {
        this.mode = 2;
        this.state = stateHolder;
        this.scope = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CaptureViewModel scope = this.scope;
        MutableState2 state = this.state;
        switch (mode) {
            case 0:
                {
                    Function1 update = (Function1) o;
                    // The view model receives the update before the same function is applied to
                    // the local state.
                    scope.updateStackingSettings(update);
                    state.setValue((ImageState) update.invoke((ImageState) state.getValue()));
                    return unit;
                }
            case 1:
                {
                    SelectionEvent event = (SelectionEvent) o;
                    // Local state is cleared before the view model handles the selection.
                    state.setValue(null);
                    scope.handleSelection(event);
                    return unit;
                }
            default:
                {
                    StackResult entry = (StackResult) CollectionsKt.getOrNull(((StackEntry) state.getValue()).results, (Integer) o);
                    // A null entry is ignored with no call made.
                    if (entry != null) {
                        scope.selectResult(entry);
                    }
                    return unit;
                }
        }
    }
}
