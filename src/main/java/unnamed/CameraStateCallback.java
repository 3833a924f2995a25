/*
 * Reacts to camera device lifecycle events by updating the shared ProCameraController. On open it
 * clears the error flow, stores the device and starts the preview session. On disconnect or error
 * it closes the device and drops the reference, and it publishes an error message unless the code
 * is 1 or 3. The nested capture callback runs once per completed frame: it copies AF and colour
 * data into the controller, may finish a pending one-shot focus, and publishes an ExposureInfo to
 * lockFlow. Every piece of state lives on the controller, so these callbacks share those fields
 * with the controller's own code.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.util.Log;
import java.util.Arrays;

import com.lorvotix.microfocusstack.camera.WhiteBalanceMode;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    /**
     * Controller whose cameraDevice, errorFlow and preview session these callbacks read and set.
     */
    public final ProCameraController controller;

    public CameraStateCallback(ProCameraController proCameraController) {
        this.controller = proCameraController;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        // getClass() throws NullPointerException on a null device before any controller state
        // changes.
        cameraDevice.getClass();
        cameraDevice.close();
        // The reference is cleared after close so the controller keeps no handle to a closed
        // device.
        this.controller.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        cameraDevice.getClass();
        cameraDevice.close();
        // Cleared before the code check, so even an ignored error code leaves the controller with
        // no device.
        this.controller.cameraDevice = null;
        // Codes 1 and 3 only log a warning and leave errorFlow untouched. Any other code, for
        // example 4, publishes a message with the code appended.
        if (i == 3 || i == 1) {
            Log.w("ProCameraController", "Transient camera open error " + i + " ignored");
            return;
        }
        this.controller.errorFlow.setValue("\u6444\u50cf\u5934\u6253\u5f00\u5931\u8d25 (\u9519\u8bef\u7801: " + i + ")");
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        // Clearing first means a failure message from an earlier attempt does not outlast a later
        // successful open.
        this.controller.errorFlow.setValue(null);
        this.controller.cameraDevice = cameraDevice;
        // Called after the assignment so the session is built with the device that was just
        // stored.
        this.controller.createPreviewSession();
    }

    /**
     * Capture callback that, for every completed frame, stores the AF state and, in auto white
     * balance mode, the colour correction transform and gains.
     *
     * While a one-shot focus is pending, it finishes once AF reports a locked state (4 or 5) after
     * AF state 3 was seen or 220 ms passed, or unconditionally after 2500 ms. It then switches the
     * settings to manual focus at the reported lens distance, clamped to the configured range,
     * schedules an update and notifies the waiting listener once.
     *
     * Each frame also publishes an [ExposureInfo] with ISO, exposure time, focus distance and a
     * status label.
     */
    public static final class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
        /**
         * Controller holding the focus, white balance and settings state that each frame reads and
         * updates.
         */
        public final ProCameraController owner;

        public PreviewCaptureCallback(ProCameraController controller) {
            this.owner = controller;
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
            cameraCaptureSession.getClass();
            captureRequest.getClass();
            totalCaptureResult.getClass();
            Integer sensitivity = (Integer) totalCaptureResult.get(CaptureResult.SENSOR_SENSITIVITY);
            // Missing result keys fall back to zero, so an ExposureInfo is built for every frame.
            int iso = sensitivity != null ? sensitivity.intValue() : 0;
            Long exposure = (Long) totalCaptureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
            long exposureTime = exposure != null ? exposure.longValue() : 0L;
            Float distance = (Float) totalCaptureResult.get(CaptureResult.LENS_FOCUS_DISTANCE);
            float focusDistance = distance != null ? distance.floatValue() : 0.0f;
            Integer afState = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
            // A null AF state keeps the last stored value.
            if (afState != null) {
                owner.afState = afState.intValue();
            }
            // In any other white balance mode the stored transform and gains are not touched, so
            // the last auto values remain.
            if (owner.settings.wbMode == WhiteBalanceMode.AUTO) {
                    ColorSpaceTransform colorSpaceTransform = (ColorSpaceTransform) totalCaptureResult.get(CaptureResult.COLOR_CORRECTION_TRANSFORM);
                    if (colorSpaceTransform != null) {
                        owner.colorTransform = colorSpaceTransform;
                    }
                    RggbChannelVector rggbChannelVector = (RggbChannelVector) totalCaptureResult.get(CaptureResult.COLOR_CORRECTION_GAINS);
                    if (rggbChannelVector != null) {
                        owner.colorGains = rggbChannelVector;
                    }
            }
            ProCameraController controller = owner;
            // Seeing AF state 3 while pending sets enabled. A later locked state can then finish
            // the focus before 220 ms have passed.
            if (controller.pending && afState != null && afState.intValue() == 3) {
                controller.enabled = true;
            }

            long nowMillis = System.currentTimeMillis();
            ProCameraController current = owner;
            // Wall-clock milliseconds since lastTimestamp. For example, 300 ms passes the 220 ms
            // gate even if state 3 was never seen.
            long elapsed = nowMillis - current.lastTimestamp;
            boolean isPending = current.pending;
            boolean fallback    = isPending && elapsed > 2500L;
            boolean pendingAndAF       = isPending && (current.enabled || elapsed > 220L);
            // Once the gate is open, the focus finishes only on AF state 4 or 5. For example,
            // state 4 at 100 ms with no earlier state 3 keeps waiting, while state 4 at 250 ms
            // finishes.
            boolean pendingAndLocked    = pendingAndAF
                    && ((afState != null && afState.intValue() == 4)
                        || (afState != null && afState.intValue() == 5));
            if (fallback || pendingAndLocked) {
                // Both flags are reset first, so later frames do not repeat the finish and the
                // next one-shot focus starts with enabled false.
                current.pending = false;
                current.enabled = false;
                // The lens distance is clamped to 0..minFocusDistance from the current config. For
                // example, 12.0 with a limit of 10.0 becomes 10.0, and a missing distance stays 0.
                float clamped = RangesKt.coerceIn(focusDistance, 0.0f, ((CameraConfig) current.configFlow.getValue()).minFocusDistance);
                ProCameraSettings pro = ProCameraSettings.copy(
                        owner.settings, true,
                        clamped,
                        false, false,
                        0, 0L, 0, null, 0,
                        0.0f, null, false, 0.0f, null,
                        false, false, false, 0.0f, 0,
                        524284);
                // The new settings object is stored before scheduleUpdate is called, so the update
                // is requested only after the manual focus values are in place.
                owner.settings = pro;
                owner.scheduleUpdate();
                // fpsRanges holds the one-time listener. It gets the clamped distance and is then
                // set to null, so it fires at most once per finished focus.
                Function1 onDiopterSettled = owner.fpsRanges;
                if (onDiopterSettled != null) {
                    onDiopterSettled.invoke(clamped);
                }
                owner.fpsRanges = null;
            }

            String label;
            // The label is chosen after the finish step, so the frame that completes the focus
            // already reports manual focus.
            if (owner.pending) {
                label = "\u5355\u6b21\u5bf9\u7126\u4e2d...";
            } else {
                ProCameraSettings pro = owner.settings;
                if (pro.manualFocusEnabled) {
                    float diopters = pro.focusDistanceDiopters;
                    // Below 0.05 diopters the label shows infinity. Otherwise the value is
                    // formatted with two decimals, for example 2.5 becomes 2.50D.
                    if (diopters < 0.05f) {
                        label = "MF \u9501\u5b9a (\u221e)";
                    } else {
                        Object[] objArr = {Float.valueOf(diopters)};
                        label = String.format("MF \u9501\u5b9a (%.2fD)", Arrays.copyOf(objArr, objArr.length));
                    }
                } else {
                    label = "AF \u81ea\u52a8";
                }
            }
            MutableStateFlow statusFlow = owner.lockFlow;
            // A new ExposureInfo is built and set for every completed frame.
            ExposureInfo focusStatus = new ExposureInfo(iso, exposureTime, focusDistance, label);
            statusFlow.getClass();
            statusFlow.setValue(focusStatus);
        }
    }
}
