package unnamed;

/**
 * mode picks one of three paths. Each path launches work in the view model's scope and clears
 * pendingState.
 */
public final class StateUpdateAction implements Action {
    public final int mode;
    public final CaptureViewModel viewModel;
    public final PanoramaItem item;
    public final MutableState2 selectedState;
    public final MutableState2 pendingState;

    public StateUpdateAction(CaptureViewModel captureViewModel, PanoramaItem panoramaItem, MutableState2 selectedState, MutableState2 pendingState, int i) {
        this.mode = i;
        this.viewModel = captureViewModel;
        this.item = panoramaItem;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
    }

    @Override // unnamed.Action
    public final Object run() {
        int mode = this.mode;
        CaptureViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState2 pending = this.pendingState;
        MutableState2 selected = this.selectedState;
        PanoramaItem item = this.item;
        switch (mode) {
            case 0:
                // getClass() throws NullPointerException here when viewModel is null.
                viewModel.getClass();
                BuildersKt.launch(ViewModelScopes.scopeOf(viewModel), null, new ItemActionLambda(item, viewModel, null, 19), 3);
                // Mode 0 clears the selection unconditionally.
                selected.setValue(null);
                pending.setValue(null);
                return unit;
            case 1:
                String path = item.path;
                String title = item.title;
                CaptureViewModel model = this.viewModel;
                model.getClass();
                path.getClass();
                title.getClass();
                BuildersKt.launch(ViewModelScopes.scopeOf(model), null, new PathActionLambda(model, path, title, null, 1), 3);
                PanoramaItem current = (PanoramaItem) selected.getValue();
                // Mode 1 clears the selection only when its path matches. An empty selection
                // compares as a null path.
                if (Utils.areEqual(current != null ? current.path : null, item.path)) {
                    selected.setValue(null);
                }
                pending.setValue(null);
                return unit;
            default:
                viewModel.getClass();
                BuildersKt.launch(ViewModelScopes.scopeOf(viewModel), null, new ItemActionLambda(item, viewModel, null, 19), 3);
                PanoramaItem currentItem = (PanoramaItem) selected.getValue();
                // The default mode matches on id instead of path.
                if (Utils.areEqual(currentItem != null ? currentItem.id : null, item.id)) {
                    selected.setValue(null);
                }
                pending.setValue(null);
                return unit;
        }
    }
}
