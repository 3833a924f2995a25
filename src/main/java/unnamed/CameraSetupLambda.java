package unnamed;

import android.graphics.SurfaceTexture;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The preview's setup: once the preview surface has its texture, the texture is kept in
 * overlayState (the lens chips reopen the camera on it) and the camera opens on it with the
 * current settings and lens, unless the screen is no longer started (the lifecycle effect reopens it
 * on resume). The chosen buffer size and rotation go to the preview surface held in surfaceState.
 */
public final class CameraSetupLambda implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final CaptureViewModel viewModel;
    public final MutableState overlayState;
    public final MutableState surfaceState;
    public final int kind;

    public CameraSetupLambda(LifecycleOwner lifecycleOwner, CaptureViewModel viewModel, MutableState overlayState,
            MutableState surfaceState, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.overlayState = overlayState;
        this.surfaceState = surfaceState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object texture) {
        this.overlayState.setValue(texture);
        if (this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            ProCameraController controller = this.viewModel.cameraController;
            CameraConfig config = controller.getConfigState().getValue();
            CameraLensInfo lens = null;
            for (CameraLensInfo candidate : config.cameras) {
                if (candidate.getCameraId().equals(config.bindingId)) {
                    lens = candidate;
                }
            }
            controller.openCamera((SurfaceTexture) texture,
                    (ProCameraSettings) this.viewModel._cameraSettings.getValue(), lens,
                    new SwitchLambda(this.surfaceState, 1));
        }
        return Unit.INSTANCE;
    }
}
