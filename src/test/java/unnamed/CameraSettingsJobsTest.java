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
import android.hardware.camera2.CameraMetadata;
import android.util.Range;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCaptureResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTotalCaptureResult;

import unnamed.licenseserver.LicenseServerStandIn;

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

    private static CameraCharacteristics rearCamera() {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(chars);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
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

    private static Object viewModel(Activity activity) throws Exception {
        return activity.getClass().getMethod("getViewModel").invoke(activity);
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Starts with a rear camera and the camera permission, past the gate (status not known yet), on S1 with its preview running. */
    private static Screen camera() throws Exception {
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        if (cameras.getCameraIdList().length == 0) {
            shadowOf(cameras).addCamera("0", rearCamera());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screen screen = Screen.start();
        Object vm = viewModel(screen.activity);
        Object licenseManager = vm.getClass().getField("licenseManager").get(vm);
        ((MutableStateFlow) licenseManager.getClass().getField("licenseState").get(licenseManager)).setValue(UnknownStatus.INSTANCE);
        ProCameraController controller = ((CaptureViewModel) vm).cameraController;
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
    private static void slide(Screen screen, String label, float value) {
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
        click(screen, "22mm", "40X", "完成");
        assertFalse(screen.render(), screen.shows("拍摄显微镜参数（自动记录到当前组）"));
        assertTrue(screen.render(), screen.shows("金相/生物 · 40x · FN 22"));
        assertEquals(22f, prefs().getFloat("sb_fn", 0f), 0f);
        assertEquals(40f, prefs().getFloat("sb_obj", 0f), 0f);
        String group = ((StackEntry) ((StateFlow) field(viewModel(screen.activity), "_session")).getValue()).name;
        assertEquals("METALLOGRAPHIC|22.0|40.0|2.0|1.0|2000.0", prefs().getString("sess_micro_" + group, null));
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
        ProCameraController controller = ((CaptureViewModel) viewModel(screen.activity)).cameraController;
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

    /** Job 24: a zoom preset and a photo resolution. */
    @Test
    public void zoomPresetAndPhotoResolution() throws Exception {
        Screen screen = camera();
        click(screen, "镜头/变焦", "1.5x", "4MP (均衡)");
        assertEquals(1.5f, prefs().getFloat("cam_zoom", 0f), 0f);
        assertEquals("MP_4", prefs().getString("cam_res", null));
        assertTrue(screen.render(), screen.shows("变焦 1.5x"));
    }

    /** Job 25: peaking off and on, mono background, and the sensitivity's edge threshold. */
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
        click(screen, "预览放大 4.0x (点按切换/复位)");
        assertTrue(screen.render(), screen.shows("双指放大预览 · 1x"));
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

    /** Job 61: the capture mode and camera settings come back at the next start. */
    @Test
    public void cameraSettingsComeBackAtTheNextStart() throws Exception {
        Screen screen = camera();
        click(screen, "白平衡", "阴天", "镜头/变焦", "2.0x", "录像");
        assertEquals("VIDEO_4K_SWEEP", prefs().getString("cam_mode", null));
        assertEquals("CLOUDY", prefs().getString("cam_wb_mode", null));
        Screen again = camera();
        assertTrue(again.render(), again.shows("录像设置") && again.shows("阴天") && again.shows("2.0x"));
    }

    /** Job 62: interval, video and bracket chips are saved and come back at the next start. */
    @Test
    public void captureModeSettingsAreSaved() throws Exception {
        Screen screen = camera();
        click(screen, "连拍", "0.5s", "20张", "拍完自动合成:关");
        click(screen, "录像", "50帧");
        click(screen, "自动步进", "10张", "步进4K录像");
        assertEquals(500L, prefs().getLong("int_ms", 0L));
        assertEquals(20, prefs().getInt("int_max", 0));
        assertTrue(prefs().getBoolean("int_auto", false));
        assertEquals(50, prefs().getInt("vid_frames", 0));
        assertEquals(10, prefs().getInt("brk_steps", 0));
        assertEquals("VIDEO_4K", prefs().getString("brk_mode", null));
        Screen again = camera();
        // The 4K sweep output shows its duration where the photo output shows its steps.
        assertTrue(again.render(), again.shows("自动步进设置") && again.shows("5s"));
        click(again, "连拍");
        assertTrue(again.render(), again.shows("0.5s") && again.shows("拍完自动合成:开"));
    }

}
