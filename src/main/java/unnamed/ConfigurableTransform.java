/*
 * A one-argument callback with four captured values whose meaning depends on kind. Kind 0 handles
 * a lens selection. If a preview surface exists, it derives new settings from the current ones,
 * publishes them to the view model's state flow, saves them, applies them to the controller and
 * reopens the camera on that surface. Any other kind registers one block of photo grid items, one
 * item per list entry. Each item gets a key, a content type and composable content built from the
 * captured list, uri and two callbacks.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConfigurableTransform implements Function1 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ConfigurableTransform(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        Object obj5 = this.arg0;
        switch (i) {
            case 0: {
                CaptureViewModel captureViewModel = (CaptureViewModel) obj5;
                State surfaceState = (MutableState) obj4;
                State settingsState = (MutableState) obj3;
                MutableState switchState = (MutableState) obj2;
                CameraLensInfo cameraLensInfo = (CameraLensInfo) obj;
                cameraLensInfo.getClass();
                SurfaceTexture surfaceTexture = (SurfaceTexture) surfaceState.getValue();
                // Without a surface there is nothing to open the camera on, so the lens selection
                // is ignored.
                if (surfaceTexture != null) {
                    // The trailing bitmask tells copy which positional arguments to replace with
                    // the current settings' values; only arguments whose bit is clear override
                    // fields.
                    ProCameraSettings copy$default = ProCameraSettings.copy((ProCameraSettings) settingsState.getValue(), false, 0.0f, false, false, 0, 0L, 0, null, 0, 1.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 523775);
                    captureViewModel.getClass();
                    ProCameraController proCameraController = captureViewModel.cameraController;
                    MutableStateFlow stateStream = captureViewModel._cameraSettings;
                    ((ProCameraSettings) stateStream.getValue()).getClass();
                    // The flow, the store and the controller all receive the new settings before
                    // the camera is opened with them.
                    stateStream.setValue(copy$default);
                    captureViewModel.settingsStore.saveCameraSettings(copy$default);
                    proCameraController.updateSettings(copy$default);
                    // The switch state is handed to the open call through a callback wrapper.
                    proCameraController.openCamera(surfaceTexture, copy$default, cameraLensInfo, new SwitchLambda(switchState, 0));
                }
                return unit;
            }
            default: {
                List list = (List) obj5;
                Uri uri = (Uri) obj4;
                Function1 function1 = (Function1) obj3;
                Function1 function12 = (Function1) obj2;
                FormBuilder itemListScope = (FormBuilder) obj;
                itemListScope.getClass();
                DefaultKeyLambda defaultKeyLambda = new DefaultKeyLambda(0);
                int size = list.size();
                // Keys and content types are derived per index from the same list that sets the
                // item count.
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(12, defaultKeyLambda, list);
                ItemTypeLambda itemTypeLambda = new ItemTypeLambda(4, list);
                PhotoGridItem photoGridItem = new PhotoGridItem(list, uri, function1, function12);
                ComposableLambdaImpl textSettings = new ComposableLambdaImpl(-1091073711, true, photoGridItem);
                // One interval covers all size items, so an empty list adds an interval of zero
                // items.
                itemListScope.intervals.addInterval(size, new ItemInterval(itemKeyLambda, itemTypeLambda, textSettings));
                return unit;
            }
        }
    }
}
