package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Where a running task reports its progress. Kind 16: a panorama stitch's ProgressInfo goes into the
 * panorama editor's state on the view model (target). Any other kind: the report (a 3D relief render's
 * Relief3DProgress) goes to the function target (the relief export's onEncodeProgress).
 */
public final class ProgressCallback implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ProgressCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onProgress(Object progress) {
        invoke(progress);
    }

    @Override
    public Object invoke(Object progress) {
        if (this.kind == 16) {
            MutableStateFlow state = ((CaptureViewModel) this.target)._panoramaState;
            state.setValue(PanoramaState.copy((PanoramaState) state.getValue(), null, null, false, (ProgressInfo) progress,
                    null, null, null, null, null, false, 16375));
        } else {
            ((Function1) this.target).invoke(progress);
        }
        return Unit.INSTANCE;
    }
}
