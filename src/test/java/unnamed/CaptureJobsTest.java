package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import androidx.activity.ComponentActivity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.time.Duration;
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
    /** The JPEGs the sensor delivers, one a still (the last one again once they run out), and the stills taken. */
    static final List<byte[]> stills = new ArrayList<>();
    static byte[] still;
    static int stillsTaken;
    /** The last request captured (a still, or an autofocus trigger). */
    static CaptureRequest captured;

    /** The camera's capture session as the sensor: a still request's image reaches its reader. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class SensorSession extends ShadowCameraCaptureSessionImpl {
        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            captured = request;
            for (Surface target : request.getTargets()) {
                if (target.getClass().getName().endsWith("FakeSurface")) {
                    still = stills.size() > 1 ? stills.remove(0) : stills.get(0);
                    stillsTaken++;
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
                    ReflectionHelpers.ClassParameter.from(ByteBuffer.class, ByteBuffer.wrap(still))));
            return planes;
        }
    }

    private LicenseServerStandIn server;
    private static Screen started;

    @Before
    public void setUp() throws Exception {
        server = LicenseServerStandIn.start();
        stills.clear();
        stills.add(jpeg(false));
        stillsTaken = 0;
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", rearLens(5.4f));
        shadowOf(manager).addCamera("2", rearLens(12f));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A 128x96 JPEG: grey, or a black-and-white checkerboard (sharp edges everywhere). */
    static byte[] jpeg(boolean sharp) {
        Bitmap bitmap = Bitmap.createBitmap(128, 96, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 128; x++) {
                bitmap.setPixel(x, y, !sharp ? Color.GRAY : (x / 16 + y / 16) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** ProCameraControllerTest's rear lens (manual focus down to 10 diopters, manual exposure) with the given focal length. */
    private static CameraCharacteristics rearLens(float focalLength) {
        CameraCharacteristics chars = ProCameraControllerTest.camera(CameraCharacteristics.LENS_FACING_BACK);
        ShadowCameraCharacteristics shadow = Shadow.extract(chars);
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[]{focalLength});
        return chars;
    }

    @After
    public void tearDown() {
        // The view model is cleared as when the activity goes: its jobs end and the camera and its thread are released.
        if (started != null) {
            ((ComponentActivity) started.activity).getViewModelStore().clear();
            started = null;
        }
        server.stop();
    }

    private static CaptureViewModel viewModel(Activity activity) throws Exception {
        return (CaptureViewModel) activity.getClass().getMethod("getViewModel").invoke(activity);
    }

    /**
     * Polls up to 10 s, until the condition holds: the main looper's clock moves on 20 ms a poll (the
     * view model's delays run there), the camera's thread runs meanwhile.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        Screen.idle();
    }

    /** Past the licence gate with the camera permission, once the preview session runs. */
    private static Screen startCamera() throws Exception {
        Screen screen = Screen.start();
        started = screen;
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

    /** Job 10: a mode chip switches the mode, its settings tab and the saved cam_mode. */
    @Test
    public void modeChipSwitchesTheModeAndItsSettings() throws Exception {
        Screen screen = startCamera();
        assertTrue(screen.render(), screen.click("\u5f55\u50cf"));
        assertEquals("VIDEO_4K_SWEEP", prefs().getString("cam_mode", null));
        assertTrue(screen.render(), screen.shows("\u5f55\u50cf\u8bbe\u7f6e"));
        assertTrue(screen.shows("\u5f55\u50cf\u6bd4\u4f8b:"));
        assertTrue(screen.click("\u5355\u62cd"));
        assertEquals("SINGLE_PHOTO", prefs().getString("cam_mode", null));
        assertTrue(screen.render(), screen.shows("\u5355\u62cd\u8bbe\u7f6e"));
    }

    /** Job 11: 3-frame anti-shake takes three stills and saves the sharpest as the group's first frame. */
    @Test
    public void singlePhotoBestOfThreeSavesTheSharpestFrame() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        stills.clear();
        stills.add(jpeg(false));
        stills.add(jpeg(true));
        stills.add(jpeg(false));
        byte[] sharp = stills.get(1);
        assertTrue(screen.click("\u5355\u62cd\u8bbe\u7f6e"));
        assertTrue(screen.render(), screen.click("3\u5e27\u9632\u6296\u4f18\u9009"));
        assertEquals(-1, prefs().getInt("cam_single_delay", 0));
        shutter(screen);
        waitFor(() -> !vm.getSession().getValue().frames.isEmpty());

        assertEquals(3, stillsTaken);
        String stack = vm.getSession().getValue().name;
        assertEquals(List.of("Pictures/MicroFocusStack/" + stack + "/frame_0001.jpg"), media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(vm.getSession().getValue().frames.get(0).uri)) {
            assertArrayEquals(sharp, in.readAllBytes());
        }
    }

    /** Frames of a capture group, as MediaStore lists them. */
    private static List<String> frames(String stack, int count) {
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            names.add(String.format("Pictures/MicroFocusStack/%s/frame_%04d.jpg", stack, i));
        }
        return names;
    }

    /** Job 12: a 10-shot burst at 0.2 s saves ten frames into its own group, then stacks them in the workbench. */
    @Test
    public void intervalBurstSavesItsShotsAndOpensTheWorkbenchToStack() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        assertTrue(screen.click("\u8fde\u62cd"));
        assertTrue(screen.click("0.2s(\u9ad8\u901f)"));
        assertTrue(screen.click("10\u5f20"));
        assertTrue(screen.click("\u62cd\u5b8c\u81ea\u52a8\u5408\u6210:\u5173"));
        assertEquals(200L, prefs().getLong("int_ms", 0L));
        assertEquals(10, prefs().getInt("int_max", 0));
        assertTrue(prefs().getBoolean("int_auto", false));
        shutter(screen);
        String stack = vm.getSession().getValue().name;
        assertTrue(stack, stack.startsWith("burst_"));
        waitFor(() -> vm.getSession().getValue().frames.size() >= 3);
        assertTrue(screen.render(), screen.texts().stream().anyMatch(t -> t.startsWith("\u5b9a\u65f6\u8fde\u62cd\u4e2d")));
        waitFor(() -> media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).stream().anyMatch(r -> r.contains("/StackedResults/STACKED_")));

        List<String> rows = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        assertEquals(frames(stack, 10), rows.subList(0, 10));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.startsWith("Pictures/MicroFocusStack/" + stack + "/StackedResults/STACKED_")));
        assertEquals(new GalleryState(stack), vm.getScreen().getValue());
    }

    /** Job 13: the shutter starts a sweep recording, the stop saves it as the group's 4K video. */
    @Test
    public void sweepVideoRecordsUntilStoppedAndIsSaved() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        assertTrue(screen.click("\u5f55\u50cf"));
        shutter(screen);
        waitFor(() -> vm.getRecordingState().getValue().recording);
        String stack = vm.getSession().getValue().name;
        waitFor(() -> screen.texts().stream().anyMatch(t -> t.contains("00:02")));
        assertTrue(screen.render(), screen.texts().stream().anyMatch(t -> t.startsWith("\u25cf 4K \u626b\u7126\u5f55\u5236\u4e2d")));
        assertTrue(screen.click("\u505c\u6b62"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertFalse(vm.getRecordingState().getValue().recording);
        assertEquals(List.of("Movies/MicroFocusStack/" + stack + "/sweep_4k_" + stack + ".mp4"),
                media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("4K \u626b\u7126\u89c6\u9891\u5df2\u4fdd\u5b58 (" + stack));
    }

    /** Job 14: a 10-step bracket from A = 5 D to B = 0 D saves ten frames, one a focus step. */
    @Test
    public void focusBracketSavesOneFrameAStep() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        assertTrue(screen.click("\u81ea\u52a8\u6b65\u8fdb"));
        assertTrue(screen.render(), screen.click("10\u5f20"));
        assertEquals(10, prefs().getInt("brk_steps", 0));
        shutter(screen);
        String stack = vm.getSession().getValue().name;
        assertTrue(stack, stack.startsWith("bracket_"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("\u81ea\u52a8\u6b65\u8fdb\u62cd\u7167\u5b8c\u6210\uff0c\u5171 10 \u5f20", ShadowToast.getTextOfLatestToast());
        assertEquals(frames(stack, 10), media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        // The last step is at B: infinity.
        assertEquals(0f, vm.cameraController.settings.focusDistanceDiopters, 0f);
    }

    /** Job 15: the bracket as a 3 s 4K sweep records while the focus runs from A to B, then saves the video. */
    @Test
    public void focusBracketVideoSweepsFromAToBAndIsSaved() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        assertTrue(screen.click("\u81ea\u52a8\u6b65\u8fdb"));
        assertTrue(screen.click("\u6b65\u8fdb4K\u5f55\u50cf"));
        assertTrue(screen.render(), screen.click("3\u79d2"));
        assertEquals("VIDEO_4K", prefs().getString("brk_mode", null));
        shutter(screen);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        String stack = vm.getSession().getValue().name;
        assertTrue(stack, stack.startsWith("video4k_auto_"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("4K \u81ea\u52a8\u6b65\u8fdb\u626b\u7126\u5df2\u5b8c\u6210 (" + stack));
        assertEquals(List.of("Movies/MicroFocusStack/" + stack + "/sweep_4k_" + stack + ".mp4"),
                media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        assertEquals(0f, vm.cameraController.settings.focusDistanceDiopters, 0f);
    }

    /** Job 16: while a burst runs the shutter shows 停止; it ends the burst and keeps the frames taken. */
    @Test
    public void stopEndsARunningBurstAndKeepsItsFrames() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        assertTrue(screen.click("\u8fde\u62cd"));
        assertTrue(screen.click("\u4e0d\u9650"));
        shutter(screen);
        waitFor(() -> vm.getSession().getValue().frames.size() >= 2);
        assertTrue(screen.render(), screen.click("\u505c\u6b62"));
        int taken = vm.getSession().getValue().frames.size();
        waitFor(() -> false);

        assertFalse(vm.getBurstState().getValue().running);
        assertFalse(screen.render(), screen.shows("\u505c\u6b62"));
        assertEquals(taken, vm.getSession().getValue().frames.size());
        assertEquals(frames(vm.getSession().getValue().name, taken), media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    /** Job 16: 停止 during a bracket sweep video ends it early and still saves the video. */
    @Test
    public void stopEndsABracketSweepEarlyAndKeepsItsVideo() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        assertTrue(screen.click("\u81ea\u52a8\u6b65\u8fdb"));
        assertTrue(screen.click("\u6b65\u8fdb4K\u5f55\u50cf"));
        assertTrue(screen.click("12\u79d2"));
        shutter(screen);
        waitFor(() -> vm.getBracketState().getValue().isRunning);
        assertTrue(screen.render(), screen.click("\u505c\u6b62"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        String stack = vm.getSession().getValue().name;
        assertEquals("\u5df2\u63d0\u524d\u505c\u6b62\u5e76\u4fdd\u5b58 4K \u81ea\u52a8\u626b\u7126\u89c6\u9891", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Movies/MicroFocusStack/" + stack + "/sweep_4k_" + stack + ".mp4"),
                media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
    }

    /** Rules of jobs 10 and 14: no mode change while a burst runs; a bracket whose A and B meet is refused. */
    @Test
    public void modeStaysDuringABurstAndABracketNeedsTwoDistances() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        assertTrue(screen.click("\u8fde\u62cd"));
        shutter(screen);
        assertTrue(vm.getBurstState().getValue().running);
        assertTrue(screen.click("\u81ea\u52a8\u6b65\u8fdb"));
        assertEquals("INTERVAL_PHOTO", prefs().getString("cam_mode", null));
        assertTrue(screen.click("\u505c\u6b62"));

        assertTrue(screen.click("\u81ea\u52a8\u6b65\u8fdb"));
        // The lens stands at infinity (0 D), which is already B: A set here meets B.
        assertTrue(screen.render(), screen.click("\u8bbe\u8d77\u70b9A(5.0D)"));
        assertEquals(0f, vm.getBracketSettings().getValue().startDiopter, 0f);
        shutter(screen);
        assertEquals("\u8d77\u70b9 A \u4e0e\u7ec8\u70b9 B \u7126\u8ddd\u76f8\u540c\uff0c\u8bf7\u5148\u8bbe\u7f6e\u4e0d\u540c\u7684\u5bf9\u7126\u8d77\u6b62\u70b9",
                ShadowToast.getTextOfLatestToast());
        assertFalse(vm.getBracketState().getValue().isRunning);
        assertTrue(media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
    }

    /** Job 14: 设起点A takes the focus set (6.4 D), held to the lens's closest focus (10 D), not to its 4x zoom. */
    @Test
    public void bracketStartTakesTheFocusSet() throws Exception {
        Screen screen = startCamera();
        CaptureViewModel vm = viewModel(screen.activity);
        assertTrue(screen.click("\u81ea\u52a8\u6b65\u8fdb"));
        assertTrue(screen.click("\u5bf9\u7126"));
        // The focus slider's position p sets p² · 10 D.
        CameraSettingsJobsTest.slide(screen, "\u2212", 0.8f);
        assertTrue(screen.render(), screen.click("\u81ea\u52a8\u6b65\u8fdb\u8bbe\u7f6e"));
        assertTrue(screen.render(), screen.click("\u8bbe\u8d77\u70b9A(5.0D)"));

        assertEquals("\u5df2\u8bbe\u8d77\u70b9 A = 6.40D", ShadowToast.getTextOfLatestToast());
        assertEquals(6.4f, vm.getBracketSettings().getValue().startDiopter, 1e-5f);
        assertTrue(screen.render(), screen.shows("\u8bbe\u8d77\u70b9A(6.4D)"));
    }
}
