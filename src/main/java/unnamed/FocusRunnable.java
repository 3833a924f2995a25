package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import kotlin.jvm.functions.Function1;

/**
 * One-shot autofocus at a point of the preview (x, y normalised to 0..1), posted to the camera
 * handler: a tap on the preview, or the centre for "一键合焦锁定". It runs AF once on the region and
 * marks the controller pending; the preview capture callback then waits for the AF lock, switches the
 * settings to manual focus at the distance found and calls onFocused with it.
 */
public final class FocusRunnable implements Runnable {
    public final ProCameraController controller;
    public final Function1 onFocused;
    public final Float x;
    public final Float y;
    public final Handler handler;

    public FocusRunnable(ProCameraController controller, Function1 onFocused, Float x, Float y, Handler handler) {
        this.controller = controller;
        this.onFocused = onFocused;
        this.x = x;
        this.y = y;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ProCameraController controller = this.controller;
        CameraDevice device = controller.cameraDevice;
        CameraCaptureSession session = controller.captureSession;
        Surface preview = controller.previewSurface;
        if (device == null || session == null || preview == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(
                    controller.getRecording() ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(preview);
            if (controller.getRecording() && controller.getMediaRecorder() != null) {
                builder.addTarget(controller.getMediaRecorder().getSurface());
            }
            // Exposure, white balance and zoom as set; the focus part is this request's own.
            controller.applyRequestSettings(builder, true, false);
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            MeteringRectangle region = controller.focusRegionAt(this.x, this.y);
            if (region != null) {
                builder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{region});
            }
            controller.pending = true;
            controller.enabled = false;
            controller.lastTimestamp = System.currentTimeMillis();
            controller.fpsRanges = this.onFocused;
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            session.setRepeatingRequest(builder.build(), controller.captureCallback, this.handler);
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            session.capture(builder.build(), controller.captureCallback, this.handler);
        } catch (Exception e) {
            Log.w("ProCameraController", "Focus at point failed", e);
            controller.pending = false;
            controller.fpsRanges = null;
        }
    }
}
