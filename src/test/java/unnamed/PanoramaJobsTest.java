package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.licenseserver.LicenseServerStandIn;

/**
 * The panorama jobs (54-60, 66) from the program's start: MainActivity past the licence gate, the
 * gallery's 全景拼接, the editor's own buttons, source photos in the media store (two overlapping tiles
 * of StitchTaskTest's scene) handed to the editor's image picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanoramaJobsTest {
    private LicenseServerStandIn server;
    private Screen screen;
    private CaptureViewModel viewModel;

    @Before
    public void startInTheGallery() throws Exception {
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        server = LicenseServerStandIn.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen = Screen.start();
        viewModel = (CaptureViewModel) screen.activity.getClass().getMethod("getViewModel").invoke(screen.activity);
        ((MutableStateFlow) viewModel.licenseManager.licenseState).setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        assertTrue(screen.render(), screen.click("图库"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0);
    }

    private PanoramaState state() {
        return (PanoramaState) viewModel._panoramaState.getValue();
    }

    /** Photos of the scene's tiles at the given corners, saved in the media store. */
    private static List<Uri> photos(long seed, int[]... corners) {
        int[] scene = StitchTaskTest.scene(400, 300, seed);
        MicroFocusStackStore store = new MicroFocusStackStore(RuntimeEnvironment.getApplication(), 1);
        List<Uri> uris = new ArrayList<>();
        for (int[] at : corners) {
            Bitmap bitmap = Bitmap.createBitmap(scene, at[1] * 400 + at[0], 400, StitchTaskTest.W, StitchTaskTest.H,
                    Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            uris.add(store.saveImage("Pictures/Camera", "IMG_" + seed + "_" + at[0] + ".png", "image/png", out.toByteArray()));
        }
        return uris;
    }

    static List<Uri> twoOverlapping() {
        return photos(5, new int[] {40, 60}, new int[] {77, 45});
    }

    private void pick(List<Uri> uris) {
        pick(screen, uris);
    }

    /** Clicks 导入图片 and answers the image picker it opens with the photos. */
    static void pick(Screen screen, List<Uri> uris) {
        assertTrue(screen.render(), screen.click("导入图片"));
        ShadowActivity activity = shadowOf(screen.activity);
        Intent request = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        ClipData clip = ClipData.newRawUri(null, uris.get(0));
        for (Uri uri : uris.subList(1, uris.size())) {
            clip.addItem(new ClipData.Item(uri));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        activity.receiveResult(request, Activity.RESULT_OK, data);
        Screen.idle();
    }

    /** Polls the main looper until the condition holds (up to 30 s: the stitch runs on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            Screen.idle();
        }
        Screen.idle();
    }

    private void waitUntilIdle() throws InterruptedException {
        waitFor(() -> !state().busy);
    }

    private void alignTwoPhotos() throws Exception {
        alignTwoPhotos(screen, viewModel);
    }

    /** From the gallery: a new project, the two photos picked, step 2 and its auto-align run to step 3. */
    static void alignTwoPhotos(Screen screen, CaptureViewModel viewModel) throws Exception {
        screen.click("全景拼接");
        pick(screen, twoOverlapping());
        assertTrue(screen.click("下一步：框选有效圆区 (2张)"));
        assertTrue(screen.render(), screen.click("仅用圆内画面自动拼接 (2张)"));
        waitFor(() -> viewModel._panoramaState.getValue().result != null || viewModel._panoramaState.getValue().error != null);
    }

    /** Job 54: the gallery's 全景拼接 opens an empty editor on a new, time-named project. */
    @Test
    public void newPanoramaProjectOpensTheEditor() {
        assertTrue(screen.render(), screen.click("全景拼接"));
        assertEquals(FusionParams.INSTANCE, viewModel._screen.getValue());
        assertTrue(screen.render(), screen.shows("已选 0 张"));
        assertTrue(state().projectId, state().projectId.matches("pano_\\d{8}_\\d{6}"));
        assertTrue(state().uris.isEmpty());
        assertFalse(screen.shows("第 1/2 张"));
    }

    /** Job 55: 1.选图 adds the picked photos once each; 清空 empties the list. */
    @Test
    public void pickedPhotosJoinTheProjectOnce() {
        screen.click("全景拼接");
        List<Uri> uris = twoOverlapping();
        pick(uris);
        pick(uris.subList(1, 2));
        assertEquals("已添加 1 张待拼接图片 (共 2 张)", ShadowToast.getTextOfLatestToast());
        assertEquals(uris, state().uris);
        assertTrue(screen.render(), screen.shows("已选 2 张"));
        screen.click("1.选图");
        assertTrue(screen.click("清空"));
        assertTrue(screen.render(), screen.shows("已选 0 张"));
    }

    /** Job 56: step 2 shows the first photo with the circle crop, its scale, offset and switches; they change the options and their prefs. */
    @SuppressWarnings("unchecked")
    @Test
    public void cropStepShowsTheCircleAndSwitchesItsOptions() throws Exception {
        screen.click("全景拼接");
        pick(twoOverlapping());
        assertTrue(screen.click("下一步：框选有效圆区 (2张)"));
        assertTrue(screen.render(), screen.shows("圆区缩放 88% · 偏移 0% / 0%"));
        waitFor(() -> handler(screen.host.root, "draw", PanoImageDrawer.class) != null);
        PanoImageDrawer photo = handler(screen.host.root, "draw", PanoImageDrawer.class);
        assertEquals(StitchTaskTest.W, photo.image.getWidth());
        LayoutNode slider = screen.find("value", "0.88");
        ((kotlin.jvm.functions.Function1<Object, Object>) slider.handlers.get("value")).invoke(0.7F);
        ((kotlin.jvm.functions.Function1<Object, Object>) screen.find("value", "0.0").handlers.get("value")).invoke(0.1F);
        Screen.idle();
        assertTrue(screen.render(), screen.shows("圆区缩放 70% · 偏移 10% / 0%"));
        assertEquals(0.7F, prefs().getFloat("pano_c_scale", 0), 1e-6);
        assertEquals(0.1F, prefs().getFloat("pano_c_ox", 0), 1e-6);
        PanoImageDrawer moved = handler(screen.host.root, "draw", PanoImageDrawer.class);
        assertEquals(photo.circle.centerX + 0.1F, moved.circle.centerX, 1e-4);
        assertEquals(photo.circle.radius * 0.7F / 0.88F, moved.circle.radius, 1e-3);
        assertTrue(screen.click("复位圆框"));
        assertTrue(screen.render(), screen.shows("圆区缩放 88% · 偏移 0% / 0%"));
        assertTrue(screen.click("暗角平场校正：开"));
        assertTrue(screen.render(), screen.shows("暗角平场校正：关"));
        assertFalse(state().settings.flat);
        assertFalse(prefs().getBoolean("pano_flat", true));
    }

    /** Job 57: the auto-align places the second photo at its offset and opens step 3. */
    @Test
    public void autoAlignPlacesThePhotosAndOpensStep3() throws Exception {
        alignTwoPhotos();
        assertNull(state().error);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("自动对齐完成"));
        IntPoint second = state().result.transforms.get(1);
        assertEquals(37, second.x - state().result.transforms.get(0).x, 1);
        assertEquals(-15, second.y - state().result.transforms.get(0).y, 1);
        assertTrue(screen.render(), screen.shows("第 1/2 张"));
        // Step 3's canvas draws each photo cut to the circle at its placement.
        waitFor(() -> tiles().overlays.size() == 2);
        assertTrue(tiles().overlays.get(1) instanceof Bitmap);
        // Job 58: a tile moved off and matched again returns to its place.
        screen.click("下一张");
        screen.click("→");
        assertEquals(second.x + 8, ((IntPoint) tiles().positions.get(1)).x);
        assertTrue(screen.click("重新匹配此张"));
        waitFor(() -> Math.abs(((IntPoint) tiles().positions.get(1)).x - second.x) <= 1);
        IntPoint matched = (IntPoint) tiles().positions.get(1);
        assertEquals(second.x, matched.x, 1);
        assertEquals(second.y, matched.y, 1);
    }

    /** The draw handler of step 3's canvas (GridZoomPanel's), or null. */
    private GridCanvasDrawer tiles() {
        return handler(screen.host.root, "draw", GridCanvasDrawer.class);
    }

    /** The first handler of that name and type in the tree, or null. */
    private static <T> T handler(LayoutNode node, String name, Class<T> type) {
        if (type.isInstance(node.handlers.get(name))) {
            return type.cast(node.handlers.get(name));
        }
        for (LayoutNode child : node.children) {
            T found = handler(child, name, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Job 58: in 3.微调 an arrow moves the selected tile, and the blend takes the moved placement. */
    @Test
    public void fineTunedTileIsBlendedWhereItWasMoved() throws Exception {
        alignTwoPhotos();
        IntPoint before = state().result.transforms.get(1);
        assertTrue(screen.click("下一张"));
        assertTrue(screen.render(), screen.shows("第 2/2 张"));
        assertTrue(screen.click("↓"));
        assertTrue(screen.click("→"));
        assertTrue(screen.click("应用微调位置并无缝融合预览"));
        waitUntilIdle();
        IntPoint after = state().result.transforms.get(1);
        assertEquals(before.x + 8, after.x);
        assertEquals(before.y + 8, after.y);
    }

    /** Job 59: the blend preview shows the panorama, and 保存成品 writes it to the media store. */
    @Test
    public void blendedPreviewIsSavedAsAPanorama() throws Exception {
        alignTwoPhotos();
        assertTrue(screen.click("应用微调位置并无缝融合预览"));
        waitUntilIdle();
        Bitmap panorama = state().result.bitmap;
        assertTrue(screen.render(), screen.shows("全景 " + panorama.getWidth() + " × " + panorama.getHeight()));
        String project = state().projectId;
        assertTrue(screen.click("保存成品"));
        waitFor(() -> !state().frames.isEmpty());
        assertEquals("全景成品已保存至 Pictures/MicroFocusStack/Panoramas/" + project, ShadowToast.getTextOfLatestToast());
        List<?> saved = viewModel.stackStore.findPanoramasByName(project);
        assertEquals(1, saved.size());
        assertEquals(project + ".jpg", ((PanoramaItem) saved.get(0)).name);
        assertNotNull(prefs().getString("pano_proj_" + project.hashCode(), null));
    }

    /** Job 60: back leaves a draft, which the gallery lists and 编辑/对齐 reopens in step 3. */
    @Test
    public void leftProjectIsADraftThatReopens() throws Exception {
        screen.click("全景拼接");
        List<Uri> uris = twoOverlapping();
        pick(uris);
        String project = state().projectId;
        ((ComponentActivity) screen.activity).getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
        assertEquals(AppStateHome.INSTANCE, viewModel._screen.getValue());
        waitFor(() -> screen.shows("全景项目 (1)"));
        assertTrue(screen.render(), screen.click("全景项目 (1)"));
        assertTrue(screen.render(), screen.shows("2张原图 · 0张成品 · 金相/生物 · 10x · FN 20"));
        assertTrue(screen.click("编辑/对齐"));
        assertEquals(FusionParams.INSTANCE, viewModel._screen.getValue());
        waitUntilIdle();
        assertEquals(project, state().projectId);
        assertEquals(uris, state().uris);
        assertTrue(screen.render(), screen.shows("第 1/2 张"));
        // The tile selected when it was left is selected again when it reopens, where it was moved to.
        assertTrue(screen.click("下一张"));
        int x = state().result.transforms.get(1).x;
        assertTrue(screen.click("→"));
        assertTrue(screen.click("返回图库"));
        screen.click("全景项目 (1)");
        assertTrue(screen.render(), screen.click("编辑/对齐"));
        waitUntilIdle();
        assertTrue(screen.render(), screen.shows("第 2/2 张"));
        assertEquals(x + 8, state().result.transforms.get(1).x);
    }

    /** Job 66: the options persist as pano_* prefs and a new project starts with them; leaving saves the project record. */
    @Test
    public void panoramaOptionsAndProjectArePersisted() throws Exception {
        screen.click("全景拼接");
        pick(twoOverlapping());
        screen.click("下一步：框选有效圆区 (2张)");
        assertTrue(screen.click("抗重影融合：开"));
        assertTrue(screen.click("曝光均衡：开"));
        String project = state().projectId;
        assertTrue(screen.click("返回图库"));
        SharedPreferences prefs = prefs();
        assertFalse(prefs.getBoolean("pano_antighost", true));
        assertFalse(prefs.getBoolean("pano_eq", true));
        String record = prefs.getString("pano_proj_" + project.hashCode(), null);
        assertTrue(record, record.contains("\"antiGhost\":false") && record.contains("IMG_5_77.png"));

        assertTrue(screen.click("全景拼接"));
        pick(twoOverlapping());
        screen.click("下一步：框选有效圆区 (2张)");
        assertFalse(state().settings.antiGhost);
        assertTrue(screen.render(), screen.shows("抗重影融合：关"));
        assertTrue(screen.shows("曝光均衡：关"));
    }

    /** Jobs 57 and 60, rules: a fine-tuned move is saved to the draft without leaving, an unrelated photo fails the auto-align with its message, and 取消 stops a running one. */
    @Test
    public void fineTuningAutosavesAndAutoAlignFailsOrIsCancelled() throws Exception {
        alignTwoPhotos();
        IntPoint first = state().result.transforms.get(0);
        assertTrue(screen.click("←"));
        String key = "pano_proj_" + state().projectId.hashCode();
        String moved = "\"dx\":" + (first.x - 8) + ",";
        assertFalse(prefs().getString(key, "").contains(moved));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(prefs().getString(key, null), prefs().getString(key, "").contains(moved));

        screen.click("1.选图");
        assertTrue(screen.click("清空"));
        pick(photos(5, new int[] {40, 60}));
        pick(photos(99, new int[] {40, 60}));
        screen.click("下一步：框选有效圆区 (2张)");
        screen.click("仅用圆内画面自动拼接 (2张)");
        waitUntilIdle();
        assertNull(state().result);
        assertTrue(screen.render(), state().error.startsWith("拼接失败: 第 2 张与第 1 张"));
        assertTrue(screen.shows(state().error));

        screen.click("1.选图");
        screen.click("清空");
        pick(twoOverlapping());
        screen.click("下一步：框选有效圆区 (2张)");
        screen.click("仅用圆内画面自动拼接 (2张)");
        assertTrue(screen.render(), screen.click("取消"));
        Thread.sleep(1000);
        Screen.idle();
        assertFalse(state().busy);
        assertNull(state().result);
        assertNull(state().error);
    }

    /** Job 60, rule: a draft whose originals are gone reopens without images and asks for them again. */
    @Test
    public void draftWithoutItsOriginalsAsksToPickThemAgain() throws Exception {
        screen.click("全景拼接");
        int[] scene = StitchTaskTest.scene(400, 300, 5);
        List<Uri> files = new ArrayList<>();
        files.add(StitchTaskTest.tile(RuntimeEnvironment.getApplication(), scene, 400, 40, 60, "a.png"));
        files.add(StitchTaskTest.tile(RuntimeEnvironment.getApplication(), scene, 400, 77, 45, "b.png"));
        pick(files);
        assertTrue(screen.click("返回图库"));
        for (Uri file : files) {
            assertTrue(new java.io.File(file.getPath()).delete());
        }
        waitFor(() -> screen.shows("全景项目 (1)"));
        screen.click("全景项目 (1)");
        assertTrue(screen.render(), screen.click("编辑/对齐"));
        assertEquals("目录迁移后旧项目需在「1.选图」重选原图（参数已保留）", ShadowToast.getTextOfLatestToast());
        assertEquals(FusionParams.INSTANCE, viewModel._screen.getValue());
        assertTrue(screen.render(), screen.shows("已选 0 张"));
        assertFalse(state().busy);
    }

    /**
     * Job 59: the preview shows the panorama in its tone and rotation; the rotation, and the bar and the
     * line of its 标尺 and 测量 drawers, are drawn into the saved panorama, and kept with its project.
     */
    @Test
    public void previewEditsAreShownAndSaved() throws Exception {
        alignTwoPhotos();
        screen.click("应用微调位置并无缝融合预览");
        waitUntilIdle();
        Bitmap preview = state().result.bitmap;
        waitFor(() -> shown() != null);
        assertTrue(screen.click("调色"));
        assertTrue(screen.click("伪彩热图"));
        waitFor(() -> !shown().sameAs(preview));
        assertTrue(screen.click("重置原图"));
        assertTrue(screen.click("旋转"));
        assertTrue(screen.render(), screen.click("+90°"));
        waitFor(() -> shown().getWidth() == preview.getHeight());
        assertTrue(screen.click("标尺"));
        assertTrue(screen.click("false")); // the scale bar switch
        assertTrue(screen.click("左上"));
        assertTrue(screen.click("测量"));
        assertTrue(screen.click("直线测距"));
        for (float x : new float[] {0.2F, 0.7F}) {
            handler(screen.host.root, "tap", kotlin.jvm.functions.Function1.class).invoke(new MapPoint(x, 0.8F));
            Screen.idle();
        }
        assertTrue(screen.click("保存成品"));
        waitFor(() -> !state().frames.isEmpty());
        PanoramaItem saved = (PanoramaItem) state().frames.get(0);
        Bitmap file;
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(saved.uri)) {
            file = android.graphics.BitmapFactory.decodeStream(in);
        }
        assertEquals(preview.getHeight(), file.getWidth());
        assertEquals(preview.getWidth(), file.getHeight());
        // The line is teal on the grey scene; the bar darkens the top left.
        Bitmap view = shown();
        boolean line = false;
        boolean bar = false;
        for (int y = 0; y < file.getHeight(); y++) {
            for (int x = 0; x < file.getWidth(); x++) {
                int pixel = file.getPixel(x, y);
                line |= Color.green(pixel) - Color.red(pixel) > 120;
                bar |= y < file.getHeight() * 0.4F && Color.red(view.getPixel(x, y)) - Color.red(pixel) > 60;
            }
        }
        assertTrue(line && bar);
        assertTrue(prefs().getString("pano_proj_" + state().projectId.hashCode(), "").contains("\"rotDeg\":90"));
    }

    /** The picture the preview shows. */
    private Bitmap shown() {
        PanoImageDrawer drawer = handler(screen.host.root, "draw", PanoImageDrawer.class);
        return drawer != null ? drawer.image : null;
    }
}
