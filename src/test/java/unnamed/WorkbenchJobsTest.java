package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.activity.ComponentActivity;

import java.io.ByteArrayOutputStream;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.licenseserver.LicenseServerStandIn;

/** The workbench's jobs (36-42, 51, 52, 63) driven from MainActivity through the screen's nodes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkbenchJobsTest {
    private LicenseServerStandIn server;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(ConsentingMediaProvider.class, "media");
        server = LicenseServerStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A small frame: stripes whose sharpness depends on the frame index. */
    private static byte[] frame(int index) {
        return frame(index, 64, 48);
    }

    private static byte[] frame(int index, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawColor(0xFF808080);
        for (int x = index; x < width; x += 4) {
            paint.setColor(x % 8 < 4 ? 0xFF000000 : 0xFFFFFFFF);
            canvas.drawRect(x, 0, x + 2, height, paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    private final MicroFocusStackStore store = new MicroFocusStackStore(RuntimeEnvironment.getApplication(), 1);
    private Screen screen;
    private CaptureViewModel vm;

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Starts the program past the licence gate with a capture group of small frames in the media
     * store, and opens the group on the workbench from the gallery.
     */
    private void workbench(int frames) throws Exception {
        if (store.findStack("stack_w") == null) {
            for (int i = 1; i <= frames; i++) {
                store.saveFrame("stack_w", i, frame(i));
            }
        }
        openGroup(frames + "张原图 · 0张成品");
    }

    private void openGroup(String card) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen = Screen.start();
        vm = (CaptureViewModel) screen.activity.getClass().getMethod("getViewModel").invoke(screen.activity);
        ((MutableStateFlow) vm.licenseManager.licenseState).setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        assertTrue(screen.render(), screen.click("图库"));
        Screen.waitFor(() -> screen.shows(card));
        assertTrue(screen.click(card));
        assertTrue(screen.render(), screen.shows("显微工作台"));
    }

    /** Job 36: the group's frames stacked into one image, saved to the group's results and shown. */
    @Test
    public void stackingSavesAndShowsTheResult() throws Exception {
        workbench(3);
        assertTrue(screen.click("开始景深合成 (3 帧)"));
        Screen.waitFor(() -> toast() != null);
        assertTrue(toast(), toast().startsWith("景深合成完成"));
        StackEntry group = store.findStack("stack_w");
        assertEquals(1, group.results.size());
        assertTrue(((StackResult) group.results.get(0)).displayName, ((StackResult) group.results.get(0)).displayName.startsWith("STACKED_MethodB_"));
        assertTrue(screen.render(), screen.shows("重新景深合成 (3 帧)"));
        assertTrue(screen.render(), screen.texts().stream().anyMatch(t -> t.startsWith("成品 · ")));
    }

    /** Job 40: a group without a result opens on its originals; a finished stack shows the results tab, the drawer collapsed. */
    @Test
    public void aNewResultShowsTheResultsTab() throws Exception {
        workbench(3);
        assertTrue(screen.render(), screen.shows("原图 3 帧"));
        assertTrue(screen.click("测量"));
        assertTrue(screen.render(), screen.shows("收起"));
        stacked();
        Screen.idle();
        assertTrue(screen.render(), screen.texts().stream().anyMatch(t -> t.startsWith("成品 · ")));
        assertFalse(screen.shows("收起"));
    }

    /** Job 40: the results, originals and depth-map tabs, and picking an earlier result to show. */
    @Test
    public void browsingTheTabsAndPickingAResult() throws Exception {
        workbench(3);
        assertTrue(screen.click("深度图"));
        assertTrue(screen.render(), screen.shows("暂无深度图"));
        assertTrue(screen.click("开始景深合成 (3 帧)"));
        Screen.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(screen.render(), screen.shows("深度图"));
        assertTrue(screen.click("重新景深合成 (3 帧)"));
        Screen.waitFor(() -> ShadowToast.shownToastCount() == 2 && vm.getSession().getValue().results.size() == 2);
        assertTrue(screen.click("成品结果"));
        List<?> results = vm.getSession().getValue().results;
        int shownIndex = ((StackResult) results.get(0)).uri.equals(vm.getStackingState().getValue().imageUri) ? 0 : 1;
        StackResult newest = (StackResult) results.get(shownIndex);
        StackResult older = (StackResult) results.get(1 - shownIndex);
        assertTrue(screen.render(), screen.shows("成品 · " + newest.displayName));
        assertTrue(screen.click(older.displayName));
        Screen.waitFor(() -> older.uri.equals(vm.getStackingState().getValue().selectedId) && screen.shows("成品 · " + older.displayName));
        assertTrue(screen.click("原图查看"));
        assertTrue(screen.click("#2"));
        assertTrue(screen.render(), frameSelected("#2"));
    }

    /** Job 40's swipe over the shown image: a scroll moves to the other result, and on the originals tab to the next frame. */
    @Test
    public void aScrollOverTheImageMovesThroughResultsAndOriginals() throws Exception {
        workbench(3);
        stacked();
        assertTrue(screen.click("重新景深合成 (3 帧)"));
        Screen.waitFor(() -> vm.getSession().getValue().results.size() == 2 && !vm.getStackingState().getValue().running);
        List<?> results = vm.getSession().getValue().results;
        int shown = ((StackResult) results.get(0)).uri.equals(vm.getStackingState().getValue().selectedId) ? 0 : 1;
        StackResult other = (StackResult) results.get(1 - shown);
        Screen.waitFor(() -> swipeNode() != null);
        scroll(shown == 0 ? 1 : -1);
        Screen.waitFor(() -> screen.shows("成品 · " + other.displayName));
        // The originals tab shows the selected frame (loaded with its circle) under the same swipe.
        assertTrue(screen.click("原图查看"));
        assertTrue(screen.render(), frameSelected("#1"));
        Screen.waitFor(() -> swipeNode() != null);
        scroll(-1);
        assertTrue(screen.render(), frameSelected("#2"));
    }

    /** Job 43 on an original before any stacking: the circle is drawn by hand over the shown frame, its size the frame's. */
    @Test
    public void anOriginalTakesTheHandDrawnCircle() throws Exception {
        workbench(3);
        Screen.waitFor(() -> swipeNode() != null);
        assertTrue(screen.click("视野遮罩"));
        assertTrue(screen.click("手动画圆"));
        List<LayoutNode> nodes = new ArrayList<>();
        flatten(screen.host.root, nodes);
        LayoutNode box = nodes.stream().filter(node -> node.handlers.get("pointerInput") instanceof CircleDrawInput).findFirst().orElse(null);
        assertNotNull(screen.render(), box);
        ((CircleDrawInput) box.handlers.get("pointerInput")).listener.getValue().invoke(0.6f, 0.5f, 0.3f);
        Screen.idle();
        assertEquals(0.1f, vm._imageState.getValue().overlayX, 1e-4f);
    }

    /** Job 43 on an original: on a fresh start (no result's circle) the frame's own detected circle is its drawer's. */
    @Test
    public void anOriginalUsesItsOwnDetectedCircle() throws Exception {
        Bitmap disc = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(disc);
        canvas.drawColor(0xFF000000);
        Paint paint = new Paint();
        paint.setColor(0xFFC8BEAA);
        canvas.drawCircle(120f, 90f, 80f, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        disc.compress(Bitmap.CompressFormat.JPEG, 95, out);
        store.saveFrame("stack_c", 1, out.toByteArray());
        openGroup("1张原图 · 0张成品");
        assertTrue(screen.click("视野遮罩"));
        Screen.waitFor(() -> screen.shows("已自动识别视野圆框 · 可微调大小与圆心位置"));
    }

    /** Whether the source thumbnail labelled so is the selected one: only that one shows the delete mark. */
    private boolean frameSelected(String label) {
        LayoutNode thumbnail = screen.find("click", label);
        List<LayoutNode> nodes = new ArrayList<>();
        if (thumbnail != null) {
            flatten(thumbnail, nodes);
        }
        return nodes.stream().anyMatch(node -> "删除此帧".equals(node.text));
    }

    /** The shown image's box, which carries the swipe (ImageSwipeInput) and holds the image; null while none is shown. */
    private LayoutNode swipeNode() {
        List<LayoutNode> nodes = new ArrayList<>();
        flatten(screen.host.root, nodes);
        for (LayoutNode node : nodes) {
            if (node.handlers.get("pointerInput") instanceof com.lorvotix.microfocusstack.ui.ImageSwipeInput
                    && "Image".equals(node.children.get(0).kind)) {
                return node;
            }
        }
        return null;
    }

    /** A swipe over the shown image with the direction (+1 rightwards). */
    @SuppressWarnings("unchecked")
    private void scroll(int direction) {
        ((com.lorvotix.microfocusstack.ui.ImageSwipeInput) swipeNode().handlers.get("pointerInput")).onScroll.invoke(direction);
        Screen.idle();
    }

    /** Stacks the open group once from the workbench and waits for the result. */
    private StackResult stacked() throws Exception {
        assertTrue(screen.click("开始景深合成 (3 帧)"));
        Screen.waitFor(() -> toast() != null && vm.getSession().getValue().results.size() == 1);
        return (StackResult) vm.getSession().getValue().results.get(0);
    }

    /** Job 40: the depth tab shows the shown result's own depth map: none for a method A result, the stored one for an older method B result. */
    @Test
    public void theDepthTabShowsTheShownResultsDepthMap() throws Exception {
        workbench(3);
        StackResult older = stacked();
        assertTrue(screen.click("合成参数"));
        assertTrue(screen.click("方法 A · 加权平均"));
        assertTrue(screen.click("重新景深合成 (3 帧)"));
        Screen.waitFor(() -> vm.getSession().getValue().results.size() == 2 && !vm.getStackingState().getValue().running);
        assertTrue(screen.click("深度图"));
        assertTrue(screen.render(), screen.shows("暂无深度图"));
        assertTrue(screen.click("成品结果"));
        assertTrue(screen.click(older.displayName));
        Screen.waitFor(() -> older.uri.equals(vm.getStackingState().getValue().imageUri));
        assertTrue(screen.click("深度图"));
        Screen.waitFor(() -> swipeNode() != null);
        assertFalse(screen.render(), screen.shows("暂无深度图"));
    }

    /** Job 38: a running stack cancelled from the workbench ends without a result. */
    @Test
    public void cancellingARunningStack() throws Exception {
        for (int i = 1; i <= 4; i++) {
            store.saveFrame("stack_w", i, frame(i, 1600, 1200));
        }
        workbench(4);
        assertTrue(screen.click("开始景深合成 (4 帧)"));
        assertTrue(screen.render(), screen.click("取消合成"));
        assertFalse(vm.getStackingState().getValue().running);
        Thread.sleep(1500);
        Screen.idle();
        assertTrue(screen.render(), screen.shows("开始景深合成 (4 帧)"));
        assertTrue(store.findStack("stack_w").results.isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
        // Back while stacking cancels too, and returns to the gallery the group was opened from.
        assertTrue(screen.click("开始景深合成 (4 帧)"));
        assertTrue(screen.shows("取消合成"));
        assertTrue(screen.click("返回"));
        assertFalse(vm.getStackingState().getValue().running);
        assertTrue(screen.render(), screen.shows("显微图库"));
        Thread.sleep(1500);
        Screen.idle();
        assertTrue(store.findStack("stack_w").results.isEmpty());
    }

    /** Job 42: frames extracted from the group's recorded sweep video become its source frames. */
    @Test
    public void extractingFramesFromTheSweepVideo() throws Exception {
        kotlin.Pair made = store.createVideoFile("sweep_w");
        Uri video = (Uri) made.getFirst();
        ((ParcelFileDescriptor) made.getSecond()).close();
        store.publishUri(video);
        // The decoder's frames: the middle of each of the 15 windows of a 2.5 s video (15 is the
        // camera's chosen 后期默认抽帧 count).
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), video);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");
        for (int i = 0; i < 15; i++) {
            byte[] jpeg = frame(i % 4);
            ShadowMediaMetadataRetriever.addFrame(source, i * 166_666L + 83_333L, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0).edit().putInt("vid_frames", 15).commit();
        openGroup("0张原图 · 0张成品");
        assertTrue(screen.render(), screen.click("从 4K 视频抽取 15 帧"));
        Screen.waitFor(() -> toast() != null);
        assertTrue(toast(), toast().startsWith("已手动抽取 15 帧"));
        assertEquals(15, store.findStack("sweep_w").frames.size());
        assertTrue(screen.render(), screen.shows("开始景深合成 (15 帧)"));
        assertTrue(screen.shows("重新从 4K 视频抽取 15 帧"));
    }

    /** Refusals: stacking a single frame, and a sweep video the decoder cannot read. */
    @Test
    public void stackingAndExtractionRefuseTooFewFrames() throws Exception {
        store.saveFrame("stack_r", 1, frame(1));
        kotlin.Pair made = store.createVideoFile("stack_r");
        ((ParcelFileDescriptor) made.getSecond()).close();
        store.publishUri((Uri) made.getFirst());
        openGroup("1张原图 · 0张成品");
        assertTrue(screen.click("开始景深合成 (1 帧)"));
        assertEquals("至少需要 2 张照片才能进行景深合成", toast());
        assertFalse(vm.getStackingState().getValue().running);
        assertTrue(screen.render(), screen.click("重新从 4K 视频抽取 25 帧"));
        Screen.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("视频抽帧不足 2 张，请检查视频文件", toast());
        assertTrue(store.findStack("stack_r").results.isEmpty());
    }

    /** Job 41: the shown result deleted from the result strip after confirmation leaves MediaStore and the group; the originals are shown. */
    @Test
    public void deletingTheShownResult() throws Exception {
        workbench(3);
        StackResult result = stacked();
        assertTrue(screen.render(), screen.click("删除成品"));
        assertTrue(screen.render(), screen.shows("确认删除此成品？"));
        assertTrue(screen.click("删除"));
        Screen.waitFor(() -> vm.getSession().getValue().results.isEmpty());
        assertTrue(store.findStack("stack_w").results.isEmpty());
        assertFalse(screen.render(), screen.shows(result.displayName));
        assertFalse(screen.shows("确认删除此成品？"));
        Screen.waitFor(() -> vm.getStackingState().getValue().imageUri == null && screen.shows("原图 3 帧"));
    }

    /** Job 51: the shown result saved as a finished image, named by its method, into the group's results. */
    @Test
    public void savingTheFinishedImage() throws Exception {
        workbench(3);
        stacked();
        assertTrue(screen.click("保存成品"));
        Screen.waitFor(() -> toast().startsWith("已保存成品"));
        assertTrue(toast(), toast().startsWith("已保存成品: STACKED_MethodB_深度图_"));
        StackEntry group = store.findStack("stack_w");
        assertEquals(2, group.results.size());
        assertTrue(screen.render(), screen.shows(toast().substring("已保存成品: ".length())));
        // On the originals tab the selected source frame is what is saved.
        assertTrue(screen.click("原图查看"));
        assertTrue(screen.click("保存成品"));
        Screen.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertTrue(toast(), toast().startsWith("已保存成品: STACKED_单图处理_"));
        assertEquals(3, store.findStack("stack_w").results.size());
    }

    /** The chooser the app started last (after the start's permission request), within 10 s. */
    private static Intent chooser() throws InterruptedException {
        Intent[] chooser = new Intent[1];
        Screen.waitFor(() -> {
            Intent next;
            while (chooser[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : null;
            }
            return chooser[0] != null;
        });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** Job 52: the shown result offered through the share sheet (the chooser around ACTION_SEND of its uri). */
    @Test
    public void sharingTheResult() throws Exception {
        workbench(3);
        StackResult result = stacked();
        assertTrue(screen.click("分享此成品"));
        assertEquals(result.uri, chooser().getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Job 52's other branch: an image with a tone edit is shared as an edited copy through the app's FileProvider. */
    @Test
    public void sharingAnEditedImageSharesACopy() throws Exception {
        workbench(3);
        stacked();
        assertTrue(screen.click("调色"));
        assertTrue(screen.render(), screen.click("一键HDR"));
        assertTrue(screen.click("分享此成品"));
        Uri shared = chooser().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lorvotix.microfocusstack.pro.fileprovider", shared.getAuthority());
        assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shared_images/micro_share.jpg").length() > 0);
    }

    /** Moves the slider that follows the label starting with the text (tree order) to the value. */
    @SuppressWarnings("unchecked")
    private void slide(String label, float value) {
        List<LayoutNode> nodes = new ArrayList<>();
        flatten(screen.host.root, nodes);
        boolean seen = false;
        for (LayoutNode node : nodes) {
            seen |= node.text != null && node.text.startsWith(label);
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

    /** Job 37: the parameters drawer sets method, output size, radius and alignment, and resets them. */
    @Test
    public void choosingAndResettingTheStackingParameters() throws Exception {
        workbench(3);
        assertTrue(screen.click("合成参数"));
        assertTrue(screen.render(), screen.shows("● 方法 B · 深度图 (推荐)"));
        assertTrue(screen.click("方法 C · 金字塔"));
        assertTrue(screen.click("1600px (极速)"));
        assertTrue(screen.click("自动对齐: 关"));
        slide("融合半径", 8.0F);
        slide("金字塔层数", 7.0F);
        assertTrue(screen.render(), screen.shows("● 方法 C · 金字塔"));
        assertTrue(screen.shows("● 1600px (极速)"));
        assertTrue(screen.shows("自动对齐: 开"));
        assertTrue(screen.shows("融合半径 8"));
        assertTrue(screen.shows("金字塔层数 7"));
        assertTrue(screen.click("恢复默认参数"));
        assertEquals("已重置合成参数为默认", toast());
        assertTrue(screen.render(), screen.shows("● 方法 B · 深度图 (推荐)"));
        assertTrue(screen.shows("● 原图尺寸"));
        assertTrue(screen.shows("自动对齐: 关"));
        assertTrue(screen.shows("融合半径 5"));
    }

    /** Job 63: the chosen stacking parameters are saved and are the ones the next start shows. */
    @Test
    public void stackingParametersAreKeptForTheNextStart() throws Exception {
        workbench(3);
        assertTrue(screen.click("合成参数"));
        assertTrue(screen.click("方法 A · 加权平均"));
        assertTrue(screen.click("2400px (高清)"));
        slide("平滑", 6.0F);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0);
        assertEquals("METHOD_A_WEIGHTED", prefs.getString("stk_method", null));
        assertEquals(6, prefs.getInt("stk_smooth", 0));
        String resolution = prefs.getString("stk_res", null);
        assertTrue(resolution, resolution.startsWith("RES_2400"));
        workbench(3);
        assertTrue(screen.click("合成参数"));
        assertTrue(screen.render(), screen.shows("● 方法 A · 加权平均"));
        assertTrue(screen.shows("平滑 6"));
    }

    /** Job 39: a source frame deleted after the system's consent leaves the group; a refusal keeps it. */
    @Test
    public void deletingASourceFrameAsksTheSystemFirst() throws Exception {
        workbench(3);
        assertTrue(screen.click("原图查看"));
        assertTrue(screen.click("删除此帧"));
        assertTrue(screen.render(), screen.shows("确认删除此原图？"));
        assertTrue(screen.click("删除"));
        // The system's consent dialog: refused first, then (asked again) granted.
        answerConsent(Activity.RESULT_CANCELED);
        assertEquals("已取消删除", toast());
        assertEquals(3, vm.getSession().getValue().frames.size());
        assertTrue(screen.click("删除此帧"));
        assertTrue(screen.click("删除"));
        FrameItem first = (FrameItem) vm.getSession().getValue().frames.get(0);
        RuntimeEnvironment.getApplication().getContentResolver().delete(first.uri, null, null);
        answerConsent(Activity.RESULT_OK);
        assertEquals("已删除该原图", toast());
        assertTrue(screen.render(), screen.shows("原图 2 帧"));
        assertEquals(2, store.findStack("stack_w").frames.size());
    }

    /** Answers the system's delete-consent dialog the app launched with the given result code. */
    private void answerConsent(int resultCode) {
        ShadowActivity.IntentSenderRequest request = shadowOf(screen.activity).getLastIntentSenderRequest();
        assertNotNull("no consent dialog launched: " + toast(), request);
        ((ComponentActivity) screen.activity).getActivityResultRegistry().dispatchResult(request.requestCode, resultCode, null);
        Screen.idle();
    }

    /**
     * The media provider answering MediaStore.createDeleteRequest as the system's does: a pending
     * intent for its consent dialog (the test answers it, and deletes the files on consent as the
     * system would).
     */
    public static class ConsentingMediaProvider extends TestMediaProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            if ("create_delete_request".equals(method)) {
                out.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                        new Intent("android.provider.action.DELETE_REQUEST"), PendingIntent.FLAG_IMMUTABLE));
            }
            return out;
        }
    }
}
