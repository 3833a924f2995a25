package unnamed;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final ProCameraController controller;

    public CameraStateCallback(ProCameraController proCameraController) {
        this.controller = proCameraController;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        // The device is closed and the controller's reference cleared, so no stale handle stays in
        // use.
        cameraDevice.close();
        this.controller.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        cameraDevice.getClass();
        cameraDevice.close();
        this.controller.cameraDevice = null;
        // Codes 1 and 3 are only logged, with no error shown. All other codes surface a message
        // that includes the code.
        if (i == 3 || i == 1) {
            Log.w("ProCameraController", "Transient camera open error " + i + " ignored");
            return;
        }
        this.controller.statusFlow.showError((Object) null, "\u6444\u50cf\u5934\u6253\u5f00\u5931\u8d25 (\u9519\u8bef\u7801: " + i + ")");
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        // The device must be stored before createPreviewSession runs, since session creation reads
        // it from the controller.
        this.controller.statusFlow.clearError((Object) null);
        this.controller.cameraDevice = cameraDevice;
        this.controller.createPreviewSession();
    }
}
