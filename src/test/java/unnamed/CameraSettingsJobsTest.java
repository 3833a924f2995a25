package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.util.Range;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;

import com.lorvotix.microfocusstack.camera.WhiteBalanceMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCaptureResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTotalCaptureResult;

import unnamed.licenseserver.LicenseServerStandIn;

/**
 * Section C's camera settings (jobs 21-28), a new capture group and the group's microscope parameters
 * (17, 18) and the saved capture settings (61, 62), worked from MainActivity on the camera screen's own
 * nodes with the preview running on Robolectric's camera; then the rules those jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSettingsJobsTest {
    private LicenseServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = LicenseServerStandIn.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static CaptureViewModel viewModel(Activity activity) throws Exception {
        return (CaptureViewModel) activity.getClass().getMethod("getViewModel").invoke(activity);
    }

    /** Starts with a rear camera and the camera permission, past the gate (status not known yet), on S1 with its preview running. */
    private static Screen camera() throws Exception {
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        if (cameras.getCameraIdList().length == 0) {
            shadowOf(cameras).addCamera("0", ProCameraControllerTest.camera(CameraCharacteristics.LENS_FACING_BACK));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screen screen = Screen.start();
        CaptureViewModel vm = viewModel(screen.activity);
        ((MutableStateFlow) vm.licenseManager.licenseState).setValue(UnknownStatus.INSTANCE);
        ProCameraController controller = vm.cameraController;
        for (int i = 0; i < 500 && controller.captureSession == null; i++) {
            Screen.idle();
            Thread.sleep(20);
        }
        Screen.idle();
        return screen;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0);
    }

    /** Moves the slider that follows the node showing label (tree order) to value. */
    @SuppressWarnings("unchecked")
    static void slide(Screen screen, String label, float value) {
        List<LayoutNode> order = new ArrayList<>();
        flatten(screen.host.root, order);
        boolean seen = false;
        for (LayoutNode node : order) {
            seen |= label.equals(node.text);
            if (seen && node.handlers.get("value") != null) {
                ((Function1<Object, Object>) node.handlers.get("value")).invoke(value);
                Screen.idle();
                return;
            }
        }
        throw new AssertionError("no slider after " + label + "\n" + screen.render());
    }

    /** Clicks the n-th (from 0) node with a click handler and no text in or below it, after the node showing label. */
    @SuppressWarnings("unchecked")
    private static void clickSwatch(Screen screen, String label, int n) {
        List<LayoutNode> order = new ArrayList<>();
        flatten(screen.host.root, order);
        boolean seen = false;
        for (LayoutNode node : order) {
            seen |= label.equals(node.text);
            List<LayoutNode> below = new ArrayList<>();
            flatten(node, below);
            if (seen && node.handlers.get("click") != null && below.stream().allMatch(b -> b.text == null) && n-- == 0) {
                ((kotlin.jvm.functions.Function0<Object>) node.handlers.get("click")).invoke();
                Screen.idle();
                return;
            }
        }
        throw new AssertionError("no swatch after " + label + "\n" + screen.render());
    }

    /** The preview view the camera screen's AndroidView holds in the host view. */
    private static PreviewSurface preview(Screen screen) {
        for (int i = 0; i < screen.host.getChildCount(); i++) {
            if (screen.host.getChildAt(i) instanceof PreviewSurface) {
                return (PreviewSurface) screen.host.getChildAt(i);
            }
        }
        throw new AssertionError("no preview");
    }

    private static void flatten(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.children) {
            flatten(child, out);
        }
    }

    private static void click(Screen screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + "\n" + screen.render(), screen.click(text));
        }
    }

    /** Job 18: the params chip opens the group's microscope parameters; 完成 keeps them for the group. */
    @Test
    public void microscopeParametersAreKeptForTheCurrentGroup() throws Exception {
        Screen screen = camera();
        click(screen, "金相/生物 · 10x · FN 20");
        assertTrue(screen.render(), screen.shows("拍摄显微镜参数（自动记录到当前组）"));
        click(screen, "22mm", "40X");
        // A field number no chip offers is typed in.
        assertTrue(screen.render(), screen.type("22", "23.5"));
        click(screen, "完成");
        assertFalse(screen.render(), screen.shows("拍摄显微镜参数（自动记录到当前组）"));
        assertTrue(screen.render(), screen.shows("金相/生物 · 40x · FN 23.5"));
        assertEquals(23.5f, prefs().getFloat("sb_fn", 0f), 0f);
        assertEquals(40f, prefs().getFloat("sb_obj", 0f), 0f);
        String group = viewModel(screen.activity)._session.getValue().name;
        assertEquals("METALLOGRAPHIC|23.5|40.0|2.0|1.0|2000.0", prefs().getString("sess_micro_" + group, null));
    }

    /** The lens as the preview's capture callback sees it: autofocus scanning, then locked at that distance. */
    private static void sensorFocuses(ProCameraController controller, float focusDistance) throws Exception {
        CaptureRequest request = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).build();
        for (int afState : new int[]{CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED}) {
            TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
            ShadowCaptureResult shadow = Shadow.extract(result);
            shadow.set(CaptureResult.CONTROL_AF_STATE, afState);
            shadow.set(CaptureResult.LENS_FOCUS_DISTANCE, focusDistance);
            controller.handler.post(() -> controller.captureCallback.onCaptureCompleted(controller.captureSession, request, result));
        }
        shadowOf(controller.handler.getLooper()).idle();
        Screen.idle();
    }

    /** Job 21: a fine step, AF, the one-tap lock where AF settles, then infinity; the focus chip and cam_mf/cam_focus_d follow. */
    @Test
    public void focusStepsLocksAndGoesToInfinity() throws Exception {
        Screen screen = camera();
        ProCameraController controller = viewModel(screen.activity).cameraController;
        click(screen, "对焦", "+");
        assertEquals(0.05f, prefs().getFloat("cam_focus_d", 0f), 1e-6f);
        assertTrue(screen.render(), screen.shows("0.05D"));
        click(screen, "AF 自动");
        assertFalse(prefs().getBoolean("cam_mf", true));
        assertTrue(screen.render(), screen.shows("AF"));
        click(screen, "一键合焦锁定");
        shadowOf(controller.handler.getLooper()).idle();
        assertTrue(controller.pending);
        sensorFocuses(controller, 3f);
        // The lock reaches the screen's settings (not the prefs: StateUpdater2 kind 9 only publishes).
        assertTrue(screen.render(), screen.shows("3.00D") && screen.shows("3.0D"));
        click(screen, "∞ 无穷远");
        assertTrue(prefs().getBoolean("cam_mf", false));
        assertEquals(0f, prefs().getFloat("cam_focus_d", -1f), 0f);
        assertTrue(screen.render(), screen.shows("∞锁"));
    }

    /** Job 21: a tap on the preview runs autofocus on a region at that place and shows the focus marker there. */
    @Test
    @Config(shadows = CaptureJobsTest.SensorSession.class)
    public void tapOnThePreviewFocusesThere() throws Exception {
        Screen screen = camera();
        ProCameraController controller = viewModel(screen.activity).cameraController;
        // The preview node shows its pinch block (PreviewPinchHandler) as its handler; its modifier holds the tap block (PreviewTapHandler) too.
        List<LayoutNode> nodes = new ArrayList<>();
        flatten(screen.host.root, nodes);
        Object[] block = new Object[1];
        nodes.forEach(node -> node.modifier.all(element -> {
            if (element instanceof HandlerElement && ((HandlerElement) element).getHandler() instanceof PreviewTapHandler) {
                block[0] = ((HandlerElement) element).getHandler();
            }
            return true;
        }));
        // The pointerInput node: 1080x1440, the 4:3 preview turned 90°; the tap is at a quarter of each side.
        MeasuredLayoutHost node = new MeasuredLayoutHost(null, null, null, block[0]);
        node.measuredSize = (1080L << 32) | 1440L;
        Offset tap = new Offset(Offset.pack(270f, 360f));
        node.tap(tap);
        shadowOf(controller.handler.getLooper()).idle();
        Screen.idle();
        // View (0.25, 0.25) is sensor (0.25, 0.75) of 4000x3000: a 640x480 box around (1000, 2250).
        assertEquals(new Rect(680, 2010, 1320, 2490), CaptureJobsTest.captured.get(CaptureRequest.CONTROL_AF_REGIONS)[0].getRect());
        nodes.clear();
        flatten(screen.host.root, nodes);
        assertTrue(nodes.stream().anyMatch(n -> n.handlers.get("draw") instanceof DispatchingFunction && ((DispatchingFunction) n.handlers.get("draw")).target == tap));
    }

    /** Job 35, rule: back from the gallery undoes the AE lock, in the saved settings and on the camera too. */
    @Test
    public void backFromTheGalleryUndoesTheExposureLock() throws Exception {
        Screen screen = camera();
        click(screen, "曝光", "锁定曝光(防闪烁)");
        click(screen, "图库");
        ((ComponentActivity) screen.activity).getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
        assertFalse(prefs().getBoolean("cam_ae_lock", true));
        assertFalse(viewModel(screen.activity).cameraController.settings.aeLocked);
    }

    /** Job 22: AE lock, an EV step and its reset, auto exposure, then manual ISO. */
    @Test
    public void exposureLockAndCompensation() throws Exception {
        Screen screen = camera();
        click(screen, "曝光", "锁定曝光(防闪烁)");
        assertTrue(prefs().getBoolean("cam_ae_lock", false));
        assertTrue(screen.render(), screen.shows("曝光已锁定") && screen.shows("AE锁"));
        slide(screen, "EV +0.0", 2f);
        assertEquals(2, prefs().getInt("cam_ev", 0));
        assertTrue(screen.render(), screen.shows("EV +0.7"));
        click(screen, "归零");
        assertEquals(0, prefs().getInt("cam_ev", 9));
        click(screen, "自动曝光");
        assertFalse(prefs().getBoolean("cam_ae_lock", true));
        assertFalse(prefs().getBoolean("cam_me", true));
        assertTrue(screen.render(), screen.shows("锁定曝光(防闪烁)"));
        click(screen, "手动 ISO/快门");
        assertTrue(prefs().getBoolean("cam_me", false));
        slide(screen, "ISO 200", 800f);
        assertEquals(800, prefs().getInt("cam_iso", 0));
        assertTrue(screen.render(), screen.shows("ISO 800") && screen.shows("M"));
        // The shutter slider is logarithmic: its value is ln(ns).
        slide(screen, "S 1/60s", (float) Math.log(8_000_000.0));
        assertEquals(8_000_000L, prefs().getLong("cam_shutter", 0L), 5_000L);
        assertTrue(screen.render(), screen.shows("S 1/125s"));
    }

    /** Job 23: a white-balance preset, then a manual colour temperature. */
    @Test
    public void whiteBalancePresetAndKelvin() throws Exception {
        Screen screen = camera();
        click(screen, "白平衡", "日光");
        assertEquals("DAYLIGHT", prefs().getString("cam_wb_mode", null));
        click(screen, "手动色温");
        slide(screen, "5500K", 3200f);
        assertEquals("MANUAL_KELVIN", prefs().getString("cam_wb_mode", null));
        assertEquals(3200, prefs().getInt("cam_wb_k", 0));
        assertTrue(screen.render(), screen.shows("3200K"));
    }

    /** Job 24: a zoom preset, a photo resolution and the zoom slider. */
    @Test
    public void zoomPresetAndPhotoResolution() throws Exception {
        Screen screen = camera();
        click(screen, "镜头/变焦", "1.5x", "4MP (均衡)");
        assertEquals(1.5f, prefs().getFloat("cam_zoom", 0f), 0f);
        assertEquals(1.5f, viewModel(screen.activity).cameraController.settings.zoomRatio, 0f);
        assertEquals("MP_4", prefs().getString("cam_res", null));
        assertTrue(screen.render(), screen.shows("变焦 1.5x"));
        slide(screen, "变焦 1.5x", 3f);
        assertEquals(3f, prefs().getFloat("cam_zoom", 0f), 0f);
        assertTrue(screen.render(), screen.shows("变焦 3.0x"));
    }

    /** Job 25: peaking off and on, mono background, the sensitivity's edge threshold, a colour, the smooth-surface boost. */
    @Test
    public void focusPeakingSettings() throws Exception {
        Screen screen = camera();
        click(screen, "峰值对焦: 开");
        assertFalse(prefs().getBoolean("cam_pk_on", true));
        assertTrue(screen.render(), screen.shows("峰值对焦: 关") && screen.shows("关"));
        click(screen, "峰值对焦: 关", "黑白底: 关");
        assertTrue(prefs().getBoolean("cam_pk_on", false));
        assertTrue(prefs().getBoolean("cam_pk_mono", false));
        slide(screen, "峰值灵敏度: 41%", 0.8f);
        // threshold = (1 - s)^2 * 0.608 + 0.012
        assertEquals(0.03632f, prefs().getFloat("cam_pk_th", 0f), 1e-5f);
        assertTrue(screen.render(), screen.shows("峰值灵敏度: 80%"));
        // The colour swatches (红/绿/黄/青/白) show no text: the second one is green.
        clickSwatch(screen, "平滑面增强:关", 1);
        assertEquals("GREEN", prefs().getString("cam_pk_col", null));
        assertTrue(screen.render(), screen.shows("绿"));
        // The preview's renderer draws with them.
        FocusPeakingRenderer renderer = preview(screen).renderer;
        assertTrue(renderer.peakingEnabled && renderer.monochromeBackground);
        assertEquals(0.03632f, renderer.peakingThreshold, 1e-5f);
        assertEquals("GREEN", String.valueOf(renderer.peakingColor));
        click(screen, "平滑面增强:关");
        assertTrue(prefs().getBoolean("cam_pk_boost", false));
        assertTrue(screen.render(), screen.shows("平滑面增强:开") && preview(screen).renderer.microBoost);
    }

    /** Job 26: the eyepiece reticle off, and its opacity. */
    @Test
    public void eyepieceReticle() throws Exception {
        Screen screen = camera();
        click(screen, "目镜准星: 开");
        assertFalse(prefs().getBoolean("cam_guide", true));
        assertTrue(screen.render(), screen.shows("目镜准星: 关"));
        slide(screen, "准星浓淡 70%", 0.4f);
        assertEquals(0.4f, prefs().getFloat("cam_guide_op", 0f), 0f);
        assertTrue(screen.render(), screen.shows("准星浓淡 40%"));
    }

    /** Job 27: the loupe chip cycles 1x, 2x, 4x and back, and nothing is saved. */
    @Test
    public void previewLoupeCycles() throws Exception {
        Screen screen = camera();
        java.util.Set<String> keys = new java.util.HashSet<>(prefs().getAll().keySet());
        click(screen, "双指放大预览 · 1x");
        assertTrue(screen.render(), screen.shows("预览放大 2.0x (点按切换/复位)"));
        click(screen, "预览放大 2.0x (点按切换/复位)");
        assertTrue(screen.render(), screen.shows("预览放大 4.0x (点按切换/复位)"));
        assertEquals(4.0f, preview(screen).renderer.zoom, 0f);
        click(screen, "预览放大 4.0x (点按切换/复位)");
        assertTrue(screen.render(), screen.shows("双指放大预览 · 1x"));
        assertEquals(1.0f, preview(screen).renderer.zoom, 0f);
        assertEquals(keys, prefs().getAll().keySet());
    }

    /** Job 28: reset puts the capture settings back to their defaults and saves them. */
    @Test
    public void resetCaptureSettings() throws Exception {
        Screen screen = camera();
        click(screen, "目镜准星: 开", "白平衡", "日光", "连拍", "0.5s");
        click(screen, "重置");
        assertEquals("已重置拍摄参数为默认", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("cam_guide", false));
        assertEquals("AUTO", prefs().getString("cam_wb_mode", null));
        assertEquals(1000L, prefs().getLong("int_ms", 0L));
        assertTrue(screen.render(), screen.shows("目镜准星: 开") && screen.shows("1.0s"));
    }

    /**
     * Job 61: the capture mode and camera settings come back at the next start; the reopened camera
     * drops the AE lock and the locked white balance (LOCKED falls back to AUTO).
     */
    @Test
    public void cameraSettingsComeBackAtTheNextStart() throws Exception {
        Screen screen = camera();
        click(screen, "白平衡", "锁定", "曝光", "锁定曝光(防闪烁)", "镜头/变焦", "2.0x", "录像");
        assertEquals("VIDEO_4K_SWEEP", prefs().getString("cam_mode", null));
        assertEquals("LOCKED", prefs().getString("cam_wb_mode", null));
        Screen again = camera();
        assertTrue(again.render(), again.shows("录像设置") && again.shows("2.0x") && again.shows("AE锁"));
        ProCameraSettings opened = viewModel(again.activity).cameraController.settings;
        assertEquals(2.0f, opened.zoomRatio, 0f);
        assertFalse(opened.aeLocked);
        assertEquals(WhiteBalanceMode.AUTO, opened.wbMode);
    }

    /** Job 62: interval, video and bracket chips are saved and come back at the next start. */
    @Test
    public void captureModeSettingsAreSaved() throws Exception {
        Screen screen = camera();
        click(screen, "连拍", "0.5s", "20张", "拍完自动合成:关");
        click(screen, "录像", "50帧");
        click(screen, "自动步进", "10张", "步进4K录像", "8秒");
        assertEquals(500L, prefs().getLong("int_ms", 0L));
        assertEquals(20, prefs().getInt("int_max", 0));
        assertTrue(prefs().getBoolean("int_auto", false));
        assertEquals(50, prefs().getInt("vid_frames", 0));
        assertEquals(10, prefs().getInt("brk_steps", 0));
        assertEquals("VIDEO_4K", prefs().getString("brk_mode", null));
        assertEquals(8, prefs().getInt("brk_dur", 0));
        Screen again = camera();
        // The 4K sweep output shows its duration where the photo output shows its steps.
        assertTrue(again.render(), again.shows("自动步进设置") && again.shows("8s"));
        click(again, "连拍");
        assertTrue(again.render(), again.shows("0.5s") && again.shows("拍完自动合成:开"));
    }


    /** Job 17: once the group holds a photo, the new-group button starts a new capture group. */
    @Test
    @Config(shadows = {CaptureJobsTest.SensorSession.class, CaptureJobsTest.SensorImage.class})
    public void newCaptureGroup() throws Exception {
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        CaptureJobsTest.stills.clear();
        CaptureJobsTest.stills.add(CaptureJobsTest.jpeg(false));
        Screen screen = camera();
        CaptureViewModel vm = viewModel(screen.activity);
        screen.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        for (int i = 0; i < 500 && vm._session.getValue().frames.isEmpty(); i++) {
            Screen.idle();
            Thread.sleep(20);
        }
        Screen.idle();
        assertTrue(screen.render(), screen.shows("工作台(1)"));
        prefs().edit().clear().commit();
        click(screen, "新建拍摄组");
        assertEquals("已新建拍摄组", ShadowToast.getTextOfLatestToast());
        assertTrue(vm._session.getValue().frames.isEmpty());
        assertTrue(screen.render(), screen.shows("0张") && !screen.shows("新建拍摄组"));
        // The new group keeps the current microscope parameters.
        assertEquals("METALLOGRAPHIC|20.0|10.0|2.0|1.0|2000.0", prefs().getString("sess_micro_" + vm._session.getValue().name, null));
    }

    /** Rule of job 22: manual exposure starts from the metered ISO and shutter, the ISO capped at the lens's 12800. */
    @Test
    public void manualExposureStartsFromTheMeteredReading() throws Exception {
        Screen screen = camera();
        ProCameraController controller = viewModel(screen.activity).cameraController;
        TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
        ShadowCaptureResult shadow = Shadow.extract(result);
        shadow.set(CaptureResult.SENSOR_SENSITIVITY, 25600);
        shadow.set(CaptureResult.SENSOR_EXPOSURE_TIME, 8_000_000L);
        CaptureRequest request = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).build();
        controller.handler.post(() -> controller.captureCallback.onCaptureCompleted(controller.captureSession, request, result));
        shadowOf(controller.handler.getLooper()).idle();
        Screen.idle();
        click(screen, "曝光", "手动 ISO/快门");
        assertEquals(12800, prefs().getInt("cam_iso", 0));
        assertEquals(8_000_000L, prefs().getLong("cam_shutter", 0L));
        assertTrue(screen.render(), screen.shows("ISO 12800") && screen.shows("S 1/125s"));
    }

    /**
     * Rule of job 23: a manual colour temperature takes the colour transform and gains the camera read
     * in auto white balance, and shifts red and blue around 5200 K (6600 K: red x1.21, blue x0.79).
     */
    @Test
    public void manualKelvinShiftsTheGainsReadInAutoWhiteBalance() throws Exception {
        Screen screen = camera();
        ProCameraController controller = viewModel(screen.activity).cameraController;
        ColorSpaceTransform transform = new ColorSpaceTransform(new int[]{1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1});
        TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
        ShadowCaptureResult shadow = Shadow.extract(result);
        shadow.set(CaptureResult.COLOR_CORRECTION_TRANSFORM, transform);
        shadow.set(CaptureResult.COLOR_CORRECTION_GAINS, new RggbChannelVector(2f, 1f, 1f, 1.5f));
        CaptureRequest frame = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).build();
        controller.handler.post(() -> controller.captureCallback.onCaptureCompleted(controller.captureSession, frame, result));
        shadowOf(controller.handler.getLooper()).idle();
        click(screen, "白平衡", "手动色温");
        slide(screen, "5500K", 6600f);
        assertTrue(screen.render(), screen.shows("6600K"));

        CaptureRequest.Builder request = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        controller.applyRequestSettings(request, false, false);
        assertEquals(CaptureRequest.CONTROL_AWB_MODE_OFF, (int) request.get(CaptureRequest.CONTROL_AWB_MODE));
        assertEquals(CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX, (int) request.get(CaptureRequest.COLOR_CORRECTION_MODE));
        assertEquals(transform, request.get(CaptureRequest.COLOR_CORRECTION_TRANSFORM));
        RggbChannelVector gains = request.get(CaptureRequest.COLOR_CORRECTION_GAINS);
        assertEquals(2f * 1.21f, gains.getRed(), 1e-4f);
        assertEquals(1.5f * 0.79f, gains.getBlue(), 1e-4f);
    }

    /** Rule of job 21: MF lock holds the distance autofocus reports, capped at the lens's closest focus (10 D). */
    @Test
    public void manualFocusLockHoldsTheAutofocusDistance() throws Exception {
        Screen screen = camera();
        ProCameraController controller = viewModel(screen.activity).cameraController;
        click(screen, "对焦", "AF 自动");
        TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
        ShadowCaptureResult shadow = Shadow.extract(result);
        shadow.set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED);
        shadow.set(CaptureResult.LENS_FOCUS_DISTANCE, 12f);
        CaptureRequest frame = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).build();
        controller.handler.post(() -> controller.captureCallback.onCaptureCompleted(controller.captureSession, frame, result));
        shadowOf(controller.handler.getLooper()).idle();
        click(screen, "MF 锁定");
        assertTrue(prefs().getBoolean("cam_mf", false));
        assertEquals(10f, prefs().getFloat("cam_focus_d", 0f), 0f);
        assertTrue(screen.render(), screen.shows("10.00D"));
    }
}
