package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Range;
import android.view.KeyEvent;
import android.view.Surface;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.licenseserver.LicenseServerStandIn;

/** Section B's capture jobs (9-16) run from MainActivity on the camera screen's own nodes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureJobsTest.SensorSession.class, CaptureJobsTest.SensorImage.class})
public class CaptureJobsTest {
    /** The JPEG the sensor delivers for every still. */
    static byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

    /** The camera's capture session as the sensor: a still request's image reaches its reader. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class SensorSession extends ShadowCameraCaptureSessionImpl {
        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            for (Surface target : request.getTargets()) {
                if (target.getClass().getName().endsWith("FakeSurface")) {
                    target.unlockCanvasAndPost(target.lockCanvas(null));
                }
            }
            return 1;
        }
    }

    /** A reader's image: one plane holding the sensor's JPEG. */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class SensorImage extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject Object image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int readerFormat, long readerUsage) throws Exception {
            Class<?> plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Object planes = Array.newInstance(plane, 1);
            Array.set(planes, 0, ReflectionHelpers.callConstructor(plane,
                    ReflectionHelpers.ClassParameter.from(Class.forName("android.media.ImageReader$SurfaceImage"), image),
                    ReflectionHelpers.ClassParameter.from(int.class, 0), ReflectionHelpers.ClassParameter.from(int.class, 0),
                    ReflectionHelpers.ClassParameter.from(ByteBuffer.class, ByteBuffer.wrap(jpeg))));
            return planes;
        }
    }

    private LicenseServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = LicenseServerStandIn.start();
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", rearLens(5.4f));
        shadowOf(manager).addCamera("2", rearLens(12f));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A rear lens with manual focus down to 10 diopters and manual exposure, as ProCameraControllerTest's. */
    private static CameraCharacteristics rearLens(float focalLength) {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(chars);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[]{focalLength});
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

    @After
    public void tearDown() {
        server.stop();
    }

    private static CaptureViewModel viewModel(Activity activity) throws Exception {
        return (CaptureViewModel) activity.getClass().getMethod("getViewModel").invoke(activity);
    }

    /** Polls up to 10 s, running the main looper, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Screen.idle();
            Thread.sleep(20);
        }
        Screen.idle();
    }

    /** Past the licence gate with the camera permission, once the preview session runs. */
    private static Screen startCamera() throws Exception {
        Screen screen = Screen.start();
        CaptureViewModel vm = viewModel(screen.activity);
        ((MutableStateFlow) vm.licenseManager.getClass().getField("licenseState").get(vm.licenseManager))
                .setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        waitFor(() -> vm.cameraController.captureSession != null);
        return screen;
    }

    /** The volume key: the shutter while the camera screen shows. */
    private static void shutter(Screen screen) {
        screen.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        Screen.idle();
    }

    /** Display names and relative paths of the media rows of that collection, in insert order. */
    private static List<String> media(Uri collection) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + cursor.getString(1));
            }
        }
        return rows;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0);
    }

    /** Job 9: the camera screen opens the rear lens's preview; choosing another rear lens reopens on it. */
    @Test
    public void livePreviewRunsOnTheChosenRearLens() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        assertNull(vm.cameraController.errorFlow.getValue());
        assertEquals("0", vm.cameraController.configFlow.getValue().bindingId);
        assertTrue(screen.render(), screen.shows("MF \u9501\u5b9a \u00b7 ISO 0 \u00b7 --"));
        assertTrue(screen.click("\u955c\u5934/\u53d8\u7126"));
        assertTrue(screen.render(), screen.click("\u81ea\u52a8\u4e3b\u6444 #2 (12.0mm)"));
        waitFor(() -> "2".equals(vm.cameraController.configFlow.getValue().bindingId) && vm.cameraController.captureSession != null);
        assertEquals("2", vm.cameraController.configFlow.getValue().bindingId);
        assertNotNull(vm.cameraController.captureSession);
    }
}
