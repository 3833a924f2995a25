/*
 * Drives ProCameraController against Robolectric's shadow camera service, filled with lenses from
 * camera(). Tests that need an open device or session poll the controller's handler looper in 10
 * ms steps until the field they need is set, then check configFlow, errorFlow, settings and built
 * requests, and call release at the end. The controller's suspend functions are called from Java
 * with a continuation from into(), whose one-element array a loop polls. The last test calls
 * chooseConfig directly on characteristics with a stream configuration map, without opening a
 * camera.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaRecorder;
import android.os.ParcelFileDescriptor;
import android.util.Range;
import android.util.Size;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import com.lorvotix.microfocusstack.camera.CaptureResolutionPreset;
import com.lorvotix.microfocusstack.camera.WhiteBalanceMode;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** The camera controller on Robolectric's camera service: live preview on the rear lens (job 9) and its focus rules. */
@RunWith(RobolectricTestRunner.class)
public class ProCameraControllerTest {

    /**
     * Every lens shares these values, and the tests depend on them. The ISO range tops out at
     * 25600 and exposure at 1 s, both above the controller's caps. Minimum focus is 10 diopters,
     * the upper clamp for manual focus. The sensor is turned 90° over a 4000x3000 active array,
     * and there is one AF region. No stream configuration map is set here.
     */
    static CameraCharacteristics camera(int facing) {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(chars);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[]{5.4f});
        shadow.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f);
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
                new int[]{CameraMetadata.CONTROL_AF_MODE_OFF, CameraMetadata.CONTROL_AF_MODE_AUTO});
        shadow.set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, new Range<>(50, 25600));
        shadow.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, new Range<>(10_000L, 1_000_000_000L));
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES,
                new int[]{CameraMetadata.CONTROL_AE_MODE_OFF, CameraMetadata.CONTROL_AE_MODE_ON});
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        return chars;
    }

    /** A continuation that keeps the result a suspend call resumes with. */
    private static <T> Continuation<T> into(Object[] result) {
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        };
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void openCameraBindsTheRearLensAndStartsThePreview() throws Exception {
        CameraManager manager = context().getSystemService(CameraManager.class);
        // The front lens is added first, so choosing "0" shows the rear lens is picked by facing,
        // not by order.
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        ProCameraController controller = new ProCameraController(context());
        List<Size> configured = new ArrayList<>();
        // The configure callback records each preview buffer size it is given; the test later
        // expects exactly one call.
        controller.openCamera(new SurfaceTexture(0), new ProCameraSettings(), null, (size, rotation) -> {
            configured.add(size);
            return kotlin.Unit.INSTANCE;
        });
        // Up to 1000 rounds of idling the camera handler's looper and sleeping 10 ms, about 10 s,
        // until the capture session exists.
        for (int i = 0; i < 1000 && controller.captureSession == null; i++) {
            shadowOf(controller.handler.getLooper()).idle();
            Thread.sleep(10);
        }

        CameraConfig config = controller.configFlow.getValue();
        assertNull(controller.errorFlow.getValue());
        assertEquals("0", config.bindingId);
        // Only the rear lens is listed, though two are registered.
        assertEquals(1, config.cameras.size());
        assertTrue(config.supportsAf);
        assertEquals(10f, config.minFocusDistance, 0f);
        assertTrue(config.supportsAeManual);
        // ISO is capped at 12800 and exposure at 250 ms, whatever the sensor reports.
        assertEquals(12800, config.isoMax);
        assertEquals(250_000_000L, config.exposureMax);
        // The surface was configured once, with the chosen preview buffer size.
        assertEquals(List.of(config.previewBufferSize), configured);
        assertNotNull(controller.cameraDevice);
        assertNotNull(controller.captureSession);
        controller.release();
    }

    @Test
    public void noRearCameraIsReportedAndFocusStaysInTheLensRange() {
        CameraManager manager = context().getSystemService(CameraManager.class);
        // Only a front lens exists, so openCamera sets an error instead of opening.
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));
        ProCameraController controller = new ProCameraController(context());
        controller.openCamera(new SurfaceTexture(0), new ProCameraSettings(), null, (size, rotation) -> kotlin.Unit.INSTANCE);
        // The expected error text is compared verbatim.
        assertEquals("\u672a\u68c0\u6d4b\u5230\u53ef\u7528\u7684\u540e\u7f6e\u6444\u50cf\u5934", controller.errorFlow.getValue());

        // The same controller opens again once a rear lens is added.
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        controller.openCamera(new SurfaceTexture(0), new ProCameraSettings(), null, (size, rotation) -> kotlin.Unit.INSTANCE);
        // Camera2 focus runs from 0 (infinity) to the closest distance, here 10 diopters.
        controller.setManualFocus(14f);
        // Setting a focus distance also switches manual focus on.
        assertTrue(controller.settings.manualFocusEnabled);
        // 14 D is beyond the lens's 10 D closest focus, so it is clamped to 10.
        assertEquals(10f, controller.settings.focusDistanceDiopters, 0f);
        controller.setManualFocus(-1f);
        // Negative values clamp to 0, infinity.
        assertEquals(0f, controller.settings.focusDistanceDiopters, 0f);
        // A tap at the view's top-left lands, with the sensor turned 90°, at the sensor's bottom-left.
        Rect region = controller.focusRegionAt(0f, 0f).getRect();
        // The region is 640x480, 16% of each side of the 4000x3000 array, kept whole and inside
        // the array at the bottom-left corner (y 2520 = 3000 - 480).
        assertEquals(new Rect(0, 2520, 640, 3000), region);
        controller.release();
    }
    @Test
    public void sweepRecordingUsesHevcAtTheSizesTierAndRefusesStills() throws Exception {
        CameraManager manager = context().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        ProCameraController controller = new ProCameraController(context());
        controller.openCamera(new SurfaceTexture(0), new ProCameraSettings(), null, (size, rotation) -> kotlin.Unit.INSTANCE);
        // Same bounded poll as above, until the preview session exists.
        for (int i = 0; i < 1000 && controller.captureSession == null; i++) {
            shadowOf(controller.handler.getLooper()).idle();
            Thread.sleep(10);
        }
        // A read-write descriptor on a temporary file is the recorder's output.
        ParcelFileDescriptor file = ParcelFileDescriptor.open(File.createTempFile("sweep", ".mp4"),
                ParcelFileDescriptor.MODE_READ_WRITE);
        // started[0] stays null until startVideoRecording resumes its continuation.
        Object[] started = new Object[1];
        // Started on the camera thread, where the controller's periodic preview updates run too, so
        // that an update cannot rebuild the preview session while the recording session is made.
        controller.handler.post(() -> {
            // 60 fps is requested; the lens's fps support decides what is used.
            controller.startVideoRecording(file, 60, into(started));
        });
        // The recording session is configured on the camera thread, which runs on its own.
        for (int i = 0; i < 3000 && started[0] == null; i++) {
            // Both the camera looper and the main looper are idled each round, up to 3000 rounds
            // of 10 ms, about 30 s.
            shadowOf(controller.handler.getLooper()).idle();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        // TRUE is the resumed result, meaning the recording started.
        assertEquals(Boolean.TRUE, started[0]);
        // The recorder's shadow reads back what the controller configured on it.
        ShadowMediaRecorder recorder = Shadow.extract(controller.getMediaRecorder());
        assertEquals(MediaRecorder.VideoEncoder.HEVC, recorder.getVideoEncoder());
        // This lens offers no 60 fps, so 30 is recorded; 1920x1080 is below the 4K tiers: 45 Mbps.
        assertEquals(30, recorder.getVideoFrameRate());
        assertEquals(1920, recorder.getVideoWidth());
        assertEquals(45_000_000, recorder.getVideoEncodingBitRate());
        // The recording session has no JPEG reader, so a still is refused at once.
        assertNull(controller.captureStill(into(new Object[1])));
        // The first stop ends the recording; a second finds nothing recording and returns false.
        assertTrue(controller.stopVideoRecording());
        assertFalse(controller.stopVideoRecording());
        controller.release();
    }
    /**
     * A fake frame with the given AF state and focus distance, plus ISO 400 and 8 ms exposure,
     * which the lock label reports.
     */
    private static TotalCaptureResult frame(int afState, float focusDistance) {
        TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
        org.robolectric.shadows.ShadowCaptureResult shadow = Shadow.extract(result);
        shadow.set(CaptureResult.CONTROL_AF_STATE, afState);
        shadow.set(CaptureResult.LENS_FOCUS_DISTANCE, focusDistance);
        shadow.set(CaptureResult.SENSOR_SENSITIVITY, 400);
        shadow.set(CaptureResult.SENSOR_EXPOSURE_TIME, 8_000_000L);
        return result;
    }

    @Test
    public void tapFocusLocksManualFocusWhereAutofocusSettled() throws Exception {
        CameraManager manager = context().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        ProCameraController controller = new ProCameraController(context());
        ProCameraSettings auto = ProCameraSettings.copy(new ProCameraSettings(), false, 0f, false, false, 0, 0L, 0, null,
                0, 0f, null, false, 0f, null, false, false, false, 0f, 0, 524286);
        controller.openCamera(new SurfaceTexture(0), auto, null, (size, rotation) -> kotlin.Unit.INSTANCE);
        for (int i = 0; i < 1000 && controller.captureSession == null; i++) {
            shadowOf(controller.handler.getLooper()).idle();
            Thread.sleep(10);
        }
        List<Object> settled = new ArrayList<>();
        // The tap at the view's centre runs on the test thread; its callback records each distance
        // focus settles at.
        new FocusRunnable(controller, distance -> {
            settled.add(distance);
            return kotlin.Unit.INSTANCE;
        }, 0.5f, 0.5f, controller.handler).run();
        // pending stays true from the tap until a locked frame arrives.
        assertTrue(controller.pending);

        // This request exists only as an argument; the capture callback is called by hand with
        // frames from frame().
        CaptureRequest request = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).build();
        // A scanning frame leaves focus pending and shows the in-progress label.
        controller.captureCallback.onCaptureCompleted(controller.captureSession, request,
                frame(CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN, 3f));
        assertEquals("\u5355\u6b21\u5bf9\u7126\u4e2d...", controller.lockFlow.getValue().getLabel());
        // The lens reports 12 D once locked; the lens range ends at 10 D.
        controller.captureCallback.onCaptureCompleted(controller.captureSession, request,
                frame(CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED, 12f));

        assertFalse(controller.pending);
        assertTrue(controller.settings.manualFocusEnabled);
        assertEquals(10f, controller.settings.focusDistanceDiopters, 0f);
        // The callback runs once, with the clamped distance.
        assertEquals(List.of(10f), settled);
        assertEquals("MF \u9501\u5b9a (10.00D)", controller.lockFlow.getValue().getLabel());
        // The label's ISO is the locked frame's 400.
        assertEquals(400, controller.lockFlow.getValue().getIso());
        controller.release();
    }
    @Test
    public void requestsCarryManualExposureWithinTheLensAndKelvinAsItsNearestPreset() throws Exception {
        CameraManager manager = context().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        ProCameraController controller = new ProCameraController(context());
        controller.openCamera(new SurfaceTexture(0), new ProCameraSettings(), null, (size, rotation) -> kotlin.Unit.INSTANCE);
        // Only the device is awaited: building a request needs the device, not a session.
        for (int i = 0; i < 1000 && controller.cameraDevice == null; i++) {
            shadowOf(controller.handler.getLooper()).idle();
            Thread.sleep(10);
        }
        // Manual exposure at ISO 25600 and 1 s, manual white balance at 3000 K (bits 2, 4, 5, 7, 8 set).
        controller.settings = ProCameraSettings.copy(new ProCameraSettings(), false, 0f, true, false, 25600,
                1_000_000_000L, 0, WhiteBalanceMode.MANUAL_KELVIN, 3000, 0f, null, false, 0f, null, false, false, false,
                0f, 0, 524287 - 4 - 16 - 32 - 128 - 256);
        // A fresh preview request from the open device, filled from controller.settings by
        // applyRequestSettings.
        CaptureRequest.Builder builder = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        controller.applyRequestSettings(builder, false, false);

        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, (int) builder.get(CaptureRequest.CONTROL_AE_MODE));
        // The lens allows ISO 25600, so 12800 comes from the controller's cap.
        assertEquals(12800, (int) builder.get(CaptureRequest.SENSOR_SENSITIVITY));
        // 1 s becomes 250 ms, again the controller's cap, not the lens's 1 s limit.
        assertEquals(250_000_000L, (long) builder.get(CaptureRequest.SENSOR_EXPOSURE_TIME));
        // No colour transform has been read from a frame yet, so 3000 K falls back to incandescent.
        assertEquals(CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT, (int) builder.get(CaptureRequest.CONTROL_AWB_MODE));
        controller.release();
    }
    @Test
    public void resolutionPresetPicksTheLargestPhotoUnderItsPixelsAndVideoFollowsItsAspect() {
        // These characteristics are used directly; no camera is registered or opened.
        CameraCharacteristics chars = camera(CameraCharacteristics.LENS_FACING_BACK);
        ShadowCameraCharacteristics shadow = Shadow.extract(chars);
        // The builder takes the HAL's formats: 0x21 (BLOB) is the JPEG stream, 0x22 the preview and recorder one.
        int jpeg = 0x21;
        int stream = 0x22;
        // Three JPEG sizes, all 4:3, and three stream sizes, one 4:3 and two 16:9.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(jpeg, new Size(4000, 3000))
                .addOutputSize(jpeg, new Size(2592, 1944))
                .addOutputSize(jpeg, new Size(1600, 1200))
                .addOutputSize(stream, new Size(3840, 2160))
                .addOutputSize(stream, new Size(1920, 1080))
                .addOutputSize(stream, new Size(1440, 1080))
                .build());
        ProCameraController controller = new ProCameraController(context());
        CameraLensInfo lens = new CameraLensInfo("0", null, "main", "main", 5.4f);

        // 4000x3000 is 12,000,000 pixels, 2592x1944 is 5,038,848 and 1600x1200 is 1,920,000. MP_8
        // gets the middle size and MP_4 the smallest, each the largest its preset allows.
        assertEquals(new Size(2592, 1944), controller.chooseConfig(lens, chars, List.of(lens), CaptureResolutionPreset.MP_8).captureSize);
        assertEquals(new Size(1600, 1200), controller.chooseConfig(lens, chars, List.of(lens), CaptureResolutionPreset.MP_4).captureSize);
        CameraConfig max = controller.chooseConfig(lens, chars, List.of(lens), CaptureResolutionPreset.MAX);
        // MAX takes the largest JPEG size.
        assertEquals(new Size(4000, 3000), max.captureSize);
        // Video sizes with the photo's 4:3 come first, then the others, largest first.
        assertEquals(List.of(new Size(1440, 1080), new Size(3840, 2160), new Size(1920, 1080)), max.outputSizes);
        // The video size is the first of that order, the 4:3 1440x1080 matching the photo, and the
        // preview buffer uses the same size.
        assertEquals(new Size(1440, 1080), max.videoSize);
        assertEquals(new Size(1440, 1080), max.previewBufferSize);
    }
}
