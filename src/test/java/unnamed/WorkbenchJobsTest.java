package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.activity.ComponentActivity;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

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
        if (vm != null) {
            prefs().edit().clear().commit();
        }
    }

    /** A small frame: stripes whose sharpness depends on the frame index. */
    private static byte[] frame(int index) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawColor(0xFF808080);
        for (int x = index; x < 64; x += 4) {
            paint.setColor(x % 8 < 4 ? 0xFF000000 : 0xFFFFFFFF);
            canvas.drawRect(x, 0, x + 2, 48, paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    private final MicroFocusStackStore store = new MicroFocusStackStore(RuntimeEnvironment.getApplication(), 1);
    private Screen screen;
    private CaptureViewModel vm;

    /** Polls (running the main looper) until the condition holds, up to 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Screen.idle();
            Thread.sleep(20);
        }
        Screen.idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The app's preferences. The view model's application is the one androidx's view-model factory
     * kept from the first test of the run (a static), so they are read through the view model.
     */
    private SharedPreferences prefs() {
        return vm.getApplication().getSharedPreferences("microfocusstack_prefs", 0);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Starts the program past the licence gate with a capture group of small frames as the camera's
     * current group, and opens it on the workbench with the camera screen's workbench chip.
     */
    private void workbench(int frames) throws Exception {
        if (store.findStack("stack_w") == null) {
            for (int i = 1; i <= frames; i++) {
                store.saveFrame("stack_w", i, frame(i));
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen = Screen.start();
        vm = (CaptureViewModel) screen.activity.getClass().getMethod("getViewModel").invoke(screen.activity);
        ((kotlinx.coroutines.flow.MutableStateFlow) vm.licenseManager.licenseState).setValue(UnknownStatus.INSTANCE);
        // The frames are the camera's current capture group, as a capture leaves them.
        vm._session.setValue(store.findStack("stack_w"));
        Screen.idle();
        assertTrue(screen.render(), screen.click("工作台(" + frames + ")"));
        assertTrue(screen.render(), screen.shows("显微工作台"));
    }

    /** Job 36: the group's frames stacked into one image, saved to the group's results and shown. */
    @Test
    public void stackingSavesAndShowsTheResult() throws Exception {
        workbench(3);
        assertTrue(screen.click("开始景深合成 (3 帧)"));
        waitFor(() -> toast() != null);
        assertTrue(toast(), toast().startsWith("景深合成完成"));
        StackEntry group = store.findStack("stack_w");
        assertEquals(1, group.results.size());
        assertTrue(((StackResult) group.results.get(0)).displayName, ((StackResult) group.results.get(0)).displayName.startsWith("STACKED_MethodB_"));
        assertTrue(screen.render(), screen.shows("重新景深合成 (3 帧)"));
        assertTrue(screen.render(), screen.texts().stream().anyMatch(t -> t.startsWith("成品 · ")));
    }

    /** Job 40: the results, originals and depth-map tabs, and picking an earlier result to show. */
    @Test
    public void browsingTheTabsAndPickingAResult() throws Exception {
        workbench(3);
        assertTrue(screen.click("深度图"));
        assertTrue(screen.render(), screen.shows("暂无深度图"));
        assertTrue(screen.click("开始景深合成 (3 帧)"));
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(screen.render(), screen.shows("深度图"));
        assertTrue(screen.click("重新景深合成 (3 帧)"));
        waitFor(() -> ShadowToast.shownToastCount() == 2 && vm.getSession().getValue().results.size() == 2);
        assertTrue(screen.click("成品结果"));
        StackResult newest = (StackResult) vm.getSession().getValue().results.get(0);
        StackResult older = (StackResult) vm.getSession().getValue().results.get(1);
        assertTrue(screen.render(), screen.shows("● " + newest.displayName));
        assertTrue(screen.click(older.displayName));
        waitFor(() -> older.uri.equals(vm.getStackingState().getValue().selectedId) && screen.shows("● " + older.displayName));
        assertTrue(screen.shows(newest.displayName));
        assertTrue(screen.click("原图查看"));
        assertTrue(screen.click("#2"));
        assertTrue(screen.render(), screen.shows("● #2"));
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
        SharedPreferences prefs = prefs();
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
