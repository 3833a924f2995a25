/*
 * Ties the view model's camera controller to the screen's lifecycle by registering an observer,
 * and returns a dispose action that undoes it. The observer reads the preview surface from
 * surfaceState when each event arrives, so a surface created after registration is still used.
 * Reopening goes through CameraSetupLambda, which also stores the texture in overlayState and
 * checks the started state again.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.lorvotix.microfocusstack.ui.EnumSwitchMaps;
import kotlin.jvm.functions.Function1;

/**
 * The camera screen's lifecycle effect: the camera closes when the screen pauses and opens again on
 * the preview surface's texture when it resumes; leaving the screen closes it.
 */
public final class CameraLifecycleEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final CaptureViewModel viewModel;
    public final MutableState overlayState;
    public final MutableState surfaceState;
    public final int kind;

    public CameraLifecycleEffect(LifecycleOwner lifecycleOwner, CaptureViewModel viewModel, MutableState overlayState,
            MutableState surfaceState, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.overlayState = overlayState;
        this.surfaceState = surfaceState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        ProCameraController controller = this.viewModel.cameraController;
        MutableState surfaceState = this.surfaceState;
        LifecycleOwner owner = this.lifecycleOwner;
        LifecycleOwner host = owner;
        // The switch map turns the event's ordinal into a case number. Any case number other than
        // 1 or 2 does nothing.
        LifecycleEventObserver observer = (source, event) -> {
            switch (EnumSwitchMaps.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
                case 1:
                    controller.closeCamera();
                    break;
                case 2: {
                    PreviewSurface surface = (PreviewSurface) surfaceState.getValue();
                    SurfaceTexture texture = surface != null ? surface.getSurfaceTexture() : null;
                    // If there is no surface yet, or the surface has no texture, the camera stays
                    // closed here. The preview setup opens it once the surface has its texture.
                    if (texture != null) {
                        new CameraSetupLambda(host, this.viewModel, this.overlayState, surfaceState, 1).invoke(texture);
                    }
                    break;
                }
                default:
                    break;
            }
        };
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.addObserver(observer);
        // The observer is removed before the camera closes, so no later lifecycle event can reopen
        // the camera after disposal.
        return (DisposableEffectResult) () -> {
            lifecycle.removeObserver(observer);
            controller.closeCamera();
        };
    }
}
