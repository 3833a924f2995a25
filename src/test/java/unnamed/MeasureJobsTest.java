package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.licenseserver.LicenseServerStandIn;

/**
 * The workbench's image drawers (jobs 43-50, 65): MainActivity started past the licence gate, a
 * capture group with a stacked result put into the media store and opened, the drawer's tab clicked
 * and its nodes worked; the result is the state, preference or toast the job exists for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasureJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private LicenseServerStandIn server;
    private CaptureViewModel vm;

    @Before
    public void setUp() throws Exception {
        server = LicenseServerStandIn.start();
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        MicroFocusStackStore store = new MicroFocusStackStore(context, 1);
        store.saveFrame("stack_m", 1, jpeg());
        store.saveFrame("stack_m", 2, jpeg());
        store.saveImage("Pictures/MicroFocusStack/stack_m/StackedResults", "STACKED_MethodB_x.jpg", "image/jpeg", jpeg());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 120, 150));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("microfocusstack_prefs", Context.MODE_PRIVATE);
    }

    /** Starts past the gate, opens the group from the gallery and waits for its result to show. */
    private Screen openWorkbench() throws Exception {
        Screen screen = Screen.start();
        vm = (CaptureViewModel) screen.activity.getClass().getMethod("getViewModel").invoke(screen.activity);
        ((MutableStateFlow) vm.licenseManager.getClass().getField("licenseState").get(vm.licenseManager))
                .setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        assertTrue(screen.click("图库"));
        assertTrue(screen.render(), screen.click("stack_m"));
        Screen.waitFor(() -> vm._stackingState.getValue().imageUri != null && screen.shows("显微工作台"));
        return screen;
    }

    private String imageKey() {
        return vm._stackingState.getValue().imageUri.toString();
    }

    private static LayoutNode withHandler(LayoutNode node, String handler, Class<?> type) {
        if (type.isInstance(node.handlers.get(handler))) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = withHandler(child, handler, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Job 43: the mask and circle edits of the field-of-view drawer are stored for the shown image. */
    @Test
    public void circleAndMaskEditsAreStoredForTheImage() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.render(), screen.shows("圆形视野外黑色遮罩（遮挡外部杂光）"));
        assertTrue(screen.click("false")); // the mask switch
        assertTrue(screen.click("+"));      // circle size up
        ImageState state = vm._imageState.getValue();
        assertTrue(state.overlayFlag);
        assertTrue(state.overlayScale > 1.0f);
        String stored = prefs().getString("img_ov_" + imageKey().hashCode(), null);
        assertNotNull(stored);
        assertEquals("1", stored.split("\\|")[5]);
        assertTrue(screen.click("显示圆框:开"));
        assertFalse(vm._imageState.getValue().overlayOn);
        assertTrue(screen.shows("添加圆框"));
    }

    /** Job 43: the eyepiece circle of a result with a black surround is detected when it is shown. */
    @Test
    public void eyepieceCircleIsDetectedOnTheResult() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        new android.graphics.Canvas(bitmap).drawCircle(120f, 90f, 80f, new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG) {{
            setColor(Color.rgb(200, 190, 170));
        }});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        new MicroFocusStackStore(context, 1).saveImage("Pictures/MicroFocusStack/stack_m/StackedResults",
                "STACKED_MethodA_y.png", "image/png", out.toByteArray());
        Screen screen = openWorkbench();
        Screen.waitFor(() -> vm._selection.getValue() != null);
        CircleRegion region = vm._selection.getValue();
        assertTrue(region.autoDetected);
        assertEquals(80f, region.radius, 2f);
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.render(), screen.shows("已自动识别视野圆框 · 可微调大小与圆心位置"));
    }

    /** The circle's draw and gesture switches turn off when another drawer opens. */
    @Test
    public void circleGestureSwitchesTurnOffOutsideTheirDrawer() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.click("手势调圆"));
        assertTrue(screen.click("手动画圆"));
        assertTrue(screen.render(), screen.shows("手势调圆:开") && screen.shows("手动画圆:开"));
        assertTrue(screen.click("旋转"));
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.render(), screen.shows("手势调圆") && screen.shows("手动画圆"));
    }

    /** Job 44: a circle saved as template B is applied back; an empty template says so. */
    @Test
    public void circleTemplatesSaveAndApply() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.click("模板A(空)"));
        assertEquals("「模板A」为空，请先存为模板", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.click("+"));
        float saved = vm._imageState.getValue().overlayScale;
        assertTrue(screen.click("存模板B"));
        assertEquals("已保存当前圆框与遮罩到「模板B」", ShadowToast.getTextOfLatestToast());
        assertEquals("0|" + saved + "|0.0|0.0|0.8|0.9", prefs().getString("tpl_circle_1", null));
        assertFalse(screen.render(), screen.shows("模板B(空)"));
        assertTrue(screen.click("重置圆框"));
        assertEquals(1.0f, vm._imageState.getValue().overlayScale, 0f);
        assertTrue(screen.click("模板B(101%·仅圆框)"));
        assertEquals("已将「模板B」套用到当前图片", ShadowToast.getTextOfLatestToast());
        assertEquals(saved, vm._imageState.getValue().overlayScale, 0f);
        assertTrue(screen.shows("当前圆框状态: 模板B"));
    }

    /** Job 45: the optics typed in the scale-bar drawer's card go to the defaults, the group and the image. */
    @Test
    public void microscopeOpticsAreStored() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("比例尺"));
        assertTrue(screen.click("修改显微镜参数"));
        assertTrue(screen.render(), screen.shows("一、目镜参数"));
        assertTrue(screen.click("22mm"));
        assertTrue(screen.click("40X"));
        ImageState state = vm._imageState.getValue();
        assertEquals(22f, state.fieldNumber, 0f);
        assertEquals(40f, state.objectiveMag, 0f);
        assertEquals(22f, prefs().getFloat("sb_fn", 0f), 0f);
        assertEquals(40f, prefs().getFloat("sb_obj", 0f), 0f);
        assertTrue(prefs().getString("sess_micro_stack_m", "").contains("|22.0|40.0|"));
        assertNotNull(prefs().getString("img_ov_" + imageKey().hashCode(), null));
        assertTrue(screen.click("完成"));
        assertFalse(screen.shows("一、目镜参数"));
    }

    /** Job 46: the scale bar is switched on with its calibrated length and moved to a quick position. */
    @Test
    public void calibratedScaleBarIsShownAndPlaced() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("比例尺"));
        assertTrue(screen.click("false")); // the scale bar switch
        assertTrue(vm._imageState.getValue().scaleBarOn);
        assertTrue(screen.render(), screen.shows("标尺: 500 μm · 约 24.69 μm/px (视野 2000 μm)"));
        assertTrue(screen.click("左下"));
        assertEquals(0.2f, vm._imageState.getValue().barX, 0f);
        assertEquals(0.2f, prefs().getFloat("sb_px", 0f), 0f);
        assertTrue(prefs().getString("img_ov_" + imageKey().hashCode(), "").startsWith("1|"));
        // Saved with the bar on, the finished image has it drawn in (job 51's name says so).
        assertTrue(screen.click("保存成品"));
        Screen.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存成品"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("_含标尺"));
    }

    /** Job 46's drag: the switched-on bar shows over the image; its drag reports to the overlay's onMove, which moves and stores it. */
    @Test
    public void scaleBarIsDraggedOverTheImage() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("比例尺"));
        assertTrue(screen.click("false")); // the scale bar switch
        assertTrue(screen.click("收起"));
        LayoutNode bar = screen.find("pointerInput", "500 μm");
        assertNotNull(screen.render(), bar);
        ((Function2) ((ScaleBarDragInput) bar.handlers.get("pointerInput")).onMove.getValue()).invoke(0.3f, 0.45f);
        Screen.idle();
        assertEquals(0.3f, vm._imageState.getValue().barX, 0f);
        assertEquals(0.45f, prefs().getFloat("sb_py", 0f), 0f);
        assertTrue(prefs().getString("img_ov_" + imageKey().hashCode(), "").endsWith("|0.3|0.45"));
    }

    /** Job 43's 手动画圆: while it is on, a drag over the image (centre, radius) sets the circle, stores it and turns the switch off. */
    @Test
    public void circleIsDrawnByHandOverTheImage() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("视野遮罩"));
        assertNull(withHandler(screen.host.root, "pointerInput", CircleDrawInput.class));
        assertTrue(screen.click("手动画圆"));
        LayoutNode image = withHandler(screen.host.root, "pointerInput", CircleDrawInput.class);
        assertNotNull(screen.render(), image);
        CircleRegion region = vm._selection.getValue();
        ((Function3) ((CircleDrawInput) image.handlers.get("pointerInput")).listener.getValue()).invoke(0.6f, 0.45f, 0.3f);
        Screen.idle();
        ImageState state = vm._imageState.getValue();
        assertTrue(state.overlayOn);
        assertEquals(0.6f - (region != null ? region.centerX : 0.5f), state.overlayX, 1e-4f);
        assertEquals(String.valueOf(state.overlayX), prefs().getString("img_ov_" + imageKey().hashCode(), "").split("\\|")[3]);
        assertTrue(screen.shows("手动画圆"));
        assertNull(withHandler(screen.host.root, "pointerInput", CircleDrawInput.class));
    }

    private static void tap(Screen screen, float x, float y) {
        ((Function1) withHandler(screen.host.root, "tap", Function1.class).handlers.get("tap")).invoke(new MapPoint(x, y));
        Screen.idle();
    }

    /** Job 47: a line measured by two taps is labelled in the calibrated scale, stored, and deleted. */
    @Test
    public void lineIsMeasuredStoredAndDeleted() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("测量"));
        assertTrue(screen.click("直线测距"));
        tap(screen, 0.2f, 0.5f);
        tap(screen, 0.7f, 0.5f);
        // 60 px at 2000 µm across the field circle.
        assertTrue(screen.render(), screen.shows("#1 1.48 mm 直线长度: 1.48 mm"));
        String key = "img_meas_" + imageKey().hashCode();
        assertTrue(prefs().getString(key, "").contains("LINE"));
        assertTrue(screen.click("删#1"));
        assertFalse(screen.shows("删#1"));
        assertNull(prefs().getString(key, null));
    }

    /** Job 47 by pointer: a mouse moving over the image without a button adds no point; two clicks measure a line. */
    @Test
    public void hoveringMouseAddsNoPointButClicksDo() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("测量"));
        assertTrue(screen.click("直线测距"));
        LayoutNode layer = withHandler(screen.host.root, "pointerInput", MeasureGestureInput.class);
        assertNotNull(screen.render(), layer);
        PointerFeed feed = new PointerFeed((Function2) layer.handlers.get("pointerInput"));
        for (int i = 0; i < 4; i++) {
            feed.send(30f + i, 40f, false);
        }
        Screen.idle();
        assertFalse(screen.render(), screen.shows("删#1"));
        for (float x : new float[] {30f, 80f}) {
            feed.send(x, 40f, true);
            feed.send(x, 40f, false);
        }
        Screen.idle();
        assertTrue(screen.render(), screen.shows("删#1"));
    }

    /** Job 47's nudges: a measurement picked in the list moves by the arrow, keeps its length and is stored. */
    @Test
    public void selectedMeasurementIsMovedAndStored() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("测量"));
        assertTrue(screen.click("直线测距"));
        tap(screen, 0.2f, 0.5f);
        tap(screen, 0.7f, 0.5f);
        String key = "img_meas_" + imageKey().hashCode();
        String before = prefs().getString(key, "");
        assertFalse(screen.click("→"));
        assertTrue(screen.click("#1 1.48 mm 直线长度: 1.48 mm"));
        assertTrue(screen.render(), screen.click("→"));
        assertTrue(screen.render(), screen.shows("● #1 1.48 mm 直线长度: 1.48 mm"));
        assertFalse(before.equals(prefs().getString(key, "")));
    }

    /** Job 47's undo takes back the last measurement and keeps the rest stored; clear removes them all and the key. */
    @Test
    public void undoAndClearEditTheStoredMeasurements() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("测量"));
        assertTrue(screen.click("直线测距"));
        tap(screen, 0.2f, 0.5f);
        tap(screen, 0.7f, 0.5f);
        tap(screen, 0.2f, 0.2f);
        tap(screen, 0.7f, 0.2f);
        assertTrue(screen.render(), screen.shows("删#2"));
        String key = "img_meas_" + imageKey().hashCode();
        assertTrue(screen.click("撤销"));
        assertTrue(screen.render(), screen.shows("删#1") && !screen.shows("删#2"));
        assertTrue(prefs().getString(key, "").contains("LINE"));
        assertTrue(screen.click("清空"));
        assertFalse(screen.render(), screen.shows("删#1"));
        assertNull(prefs().getString(key, null));
    }

    /** Job 48: the rotation is kept for the image; back at 0° its key goes. */
    @Test
    public void rotationIsStoredAndReset() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("旋转"));
        assertTrue(screen.click("+5°"));
        assertTrue(screen.click("-1°"));
        String key = "img_ui_rot_" + imageKey().hashCode();
        assertEquals(4f, prefs().getFloat(key, 0f), 0f);
        assertTrue(screen.render(), screen.shows("旋转角度 4.0°"));
        assertTrue(screen.click("复位 0°"));
        assertFalse(prefs().contains(key));
    }

    /** Job 49: a one-tap preset sets the tone sliders and is stored for the image; reset removes it. */
    @Test
    public void toneEnhancePresetIsAppliedAndReset() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("调色"));
        assertTrue(screen.click("一键HDR"));
        assertTrue(screen.render(), screen.shows("HDR 清晰度 72%"));
        String key = "img_tone_" + imageKey().hashCode();
        assertTrue(prefs().getString(key, "").contains("HDR"));
        assertTrue(screen.click("重置原图"));
        assertTrue(screen.shows("HDR 清晰度 0%"));
        assertFalse(prefs().contains(key));
    }

    /** Job 49's 去黄偏白 takes the yellow out: in the saved image red falls against blue. */
    @Test
    public void deyellowLowersRedAgainstBlue() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("调色"));
        assertTrue(screen.click("去黄偏白"));
        assertTrue(screen.click("保存成品"));
        Screen.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存成品"));
        int pixel = vm._stackingState.getValue().bitmap.getPixel(60, 45);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) - Color.blue(pixel) < 90 - 150);
    }

    /** Job 50: the image's rotation, tone and measurements come back when it is opened again. */
    @Test
    public void imageEditsComeBackWhenReopened() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("旋转"));
        assertTrue(screen.click("+90°"));
        assertTrue(screen.click("调色"));
        assertTrue(screen.click("科研灰度"));
        assertTrue(screen.click("测量"));
        assertTrue(screen.click("矩形面积"));
        tap(screen, 0.2f, 0.2f);
        tap(screen, 0.6f, 0.6f);

        screen = openWorkbench();
        assertEquals(90f, rotationShown(screen), 0f);
        assertTrue(screen.click("测量"));
        assertTrue(screen.render(), screen.shows("删#1"));
        assertTrue(screen.click("调色"));
        assertTrue(screen.render(), screen.shows("饱和度 0%"));
    }

    /** Job 43's 手势调圆: while it is on, a drag over the image moves the field circle and a pinch scales it, stored for the image. */
    @Test
    public void gestureAdjustMovesAndScalesTheCircle() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.click("手势调圆"));
        LayoutNode image = withHandler(screen.host.root, "pointerInput", CircleGestureInput.class);
        assertNotNull(screen.render(), image);
        ((CircleGestureInput) image.handlers.get("pointerInput")).onGesture.invoke(null, Offset.pack(10f, 0f), 1.25f, 0f);
        Screen.idle();
        ImageState state = vm._imageState.getValue();
        assertEquals(1.25f, state.overlayScale, 1e-4f);
        assertTrue(state.overlayX > 0f);
        assertEquals(String.valueOf(state.overlayScale), prefs().getString("img_ov_" + imageKey().hashCode(), "").split("\\|")[2]);
    }

    /** Job 50: an original's edits are its own: the originals tab shows the frame's rotation, the results tab the result's. */
    @Test
    public void anOriginalShowsItsOwnEdits() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("旋转"));
        assertTrue(screen.click("+90°"));
        assertTrue(screen.click("原图查看"));
        assertEquals(0f, rotationShown(screen), 0f);
        assertTrue(screen.click("+5°"));
        assertTrue(screen.click("成品结果"));
        assertEquals(90f, rotationShown(screen), 0f);
    }

    private static float rotationShown(Screen screen) {
        assertTrue(screen.click("旋转"));
        for (String text : screen.texts()) {
            if (text.startsWith("旋转角度 ")) {
                return Float.parseFloat(text.substring(5, text.length() - 1));
            }
        }
        throw new AssertionError(screen.render());
    }

    /** Job 65: the image's circle and mask, and the templates, are kept across a restart. */
    @Test
    public void circleStateAndTemplatesOutliveARestart() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.shows("当前圆框状态: 本图独立(自动识别)"));
        assertTrue(screen.click("false")); // the mask switch
        assertTrue(screen.click("存模板C"));

        screen = openWorkbench();
        assertTrue(vm._imageState.getValue().overlayFlag);
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.render(), screen.shows("当前圆框状态: 本图独立(已记忆)"));
        assertTrue(screen.shows("模板C(100%·遮罩开)"));
    }

    /** A polygon closes only from its third vertex, and is labelled with its area and perimeter. */
    @Test
    public void polygonClosesFromThreeVertices() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("测量"));
        assertTrue(screen.click("多边形"));
        tap(screen, 0.2f, 0.2f);
        tap(screen, 0.6f, 0.2f);
        assertFalse(screen.click("闭合完成"));
        tap(screen, 0.6f, 0.6f);
        assertTrue(screen.click("闭合完成"));
        assertTrue(screen.render(), screen.texts().stream().anyMatch(t -> t.startsWith("#1 ") && t.contains("多边形")));
        assertTrue(prefs().getString("img_meas_" + imageKey().hashCode(), "").contains("POLYGON"));
    }

    /** Without a field circle, a mask or a manual width, the scale bar drawer sends to the circle first. */
    @Test
    public void scaleBarWaitsForTheFieldCircle() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.click("显示圆框:开"));
        assertTrue(screen.click("比例尺"));
        assertTrue(screen.render(), screen.shows("添加比例尺前，请先对齐「视野圆框」与「显微镜参数」"));
        assertFalse(screen.shows("显示显微镜比例尺（可直接在图上拖动）"));
        assertTrue(screen.click("对齐视野圆框"));
        assertTrue(screen.render(), screen.shows("圆形视野外黑色遮罩（遮挡外部杂光）"));
    }

    /** A stereo microscope's FN is reverse-calculated from the measured field and the magnification. */
    @Test
    public void fieldNumberIsReverseCalculated() throws Exception {
        prefs().edit().putString("sb_type", "STEREO").commit();
        Screen screen = openWorkbench();
        assertTrue(screen.click("比例尺"));
        assertTrue(screen.click("修改显微镜参数"));
        assertTrue(screen.click("目镜无FN？手动实测"));
        assertTrue(screen.render(), screen.type("10", "11"));
        assertTrue(screen.click("反算并填入FN"));
        // FN = 11 mm measured × 2X.
        assertEquals(22f, vm._imageState.getValue().fieldNumber, 1e-4f);
        assertEquals(22f, prefs().getFloat("sb_fn", 0f), 1e-4f);
    }

    /** Jobs 45 and 64: the microscope type chosen in the panorama preview's 标尺 drawer (MicroscopeScalePanel) is stored in sb_type and sets the scale. */
    @Test
    public void microscopeTypeIsChosenInThePanoramaScaleDrawer() throws Exception {
        Screen screen = Screen.start();
        vm = (CaptureViewModel) screen.activity.getClass().getMethod("getViewModel").invoke(screen.activity);
        ((MutableStateFlow) vm.licenseManager.licenseState).setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        assertTrue(screen.click("图库"));
        PanoramaJobsTest.alignTwoPhotos(screen, vm);
        assertTrue(screen.click("4.预览"));
        assertTrue(screen.click("标尺"));
        assertTrue(screen.click("false")); // the scale bar switch
        assertTrue(screen.render(), screen.shows("标尺: 500 μm · 约 11.37 μm/px (视野 2000 μm)"));
        assertTrue(screen.click("体视显微镜"));
        assertEquals("STEREO", prefs().getString("sb_type", null));
        assertTrue(screen.render(), screen.shows("标尺: 2 mm · 约 56.84 μm/px (视野 10000 μm)"));
    }
}
