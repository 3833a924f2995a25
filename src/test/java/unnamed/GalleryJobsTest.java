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
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.licenseserver.LicenseServerStandIn;

/**
 * The gallery "显微图库" (S2) from the program's start, jobs 29-34 and 64: MainActivity past the
 * licence gate (the test sets the status), the gallery opened from the camera screen, its nodes
 * clicked; TestMediaProvider is the media store.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest {
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
    private LicenseServerStandIn server;
    private MicroFocusStackStore store;

    @Before
    public void setUp() throws Exception {
        server = LicenseServerStandIn.start();
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        store = new MicroFocusStackStore(RuntimeEnvironment.getApplication(), 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CaptureViewModel viewModel(Screen screen) throws Exception {
        return (CaptureViewModel) screen.activity.getClass().getMethod("getViewModel").invoke(screen.activity);
    }

    /** Runs the main looper until the view model's launched work is done (at most 10 s). */
    private static void settle(CaptureViewModel vm) throws Exception {
        Job job = (Job) ViewModelKt.getViewModelScope(vm).getCoroutineContext().get(Job.Key);
        long end = System.currentTimeMillis() + 10_000;
        do {
            Thread.sleep(20);
            Screen.idle();
        } while (SequencesKt.any(job.getChildren()) && System.currentTimeMillis() < end);
        Screen.idle();
    }

    /** Starts the program with the camera permission, past the gate (status not known): the camera screen. */
    private static Screen pastTheGate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screen screen = Screen.start();
        Object manager = viewModel(screen).licenseManager;
        ((MutableStateFlow) manager.getClass().getField("licenseState").get(manager)).setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        return screen;
    }

    /** The program past the gate, on the gallery opened from the camera screen. */
    private static Screen gallery() throws Exception {
        Screen screen = pastTheGate();
        assertTrue(screen.render(), screen.click("图库"));
        settle(viewModel(screen));
        assertTrue(screen.render(), screen.shows("显微图库"));
        return screen;
    }

    /** Picks the images in the system picker the activity opened. */
    private static void pick(Screen screen, Uri... uris) {
        ShadowActivity.IntentForResult picker = request(screen, Intent.ACTION_GET_CONTENT);
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    /** Clicks the last node (tree order) with a click handler whose own child shows the text. */
    @SuppressWarnings("unchecked")
    private static void clickLast(Screen screen, String text) {
        List<LayoutNode> found = new ArrayList<>();
        collect(screen.host.root, text, found);
        assertFalse(screen.render(), found.isEmpty());
        ((Function0<Object>) found.get(found.size() - 1).handlers.get("click")).invoke();
        Screen.idle();
    }

    private static void collect(LayoutNode node, String text, List<LayoutNode> found) {
        for (LayoutNode child : node.children) {
            if (node.handlers.get("click") != null && text.equals(child.text)) {
                found.add(node);
            }
            collect(child, text, found);
        }
    }

    /** Job 29: the two tabs list the capture groups and the panorama projects from the media store. */
    @Test
    public void browseGroupsAndProjects() throws Exception {
        store.saveFrame("stack_a", 1, JPEG);
        store.saveFrame("stack_a", 2, JPEG);
        store.saveImage("Pictures/MicroFocusStack/Panoramas/pano_1", "PANO_1.jpg", "image/jpeg", JPEG);
        Screen screen = gallery();
        assertTrue(screen.render(), screen.shows("拍摄组 (1)"));
        assertTrue(screen.shows("stack_a"));
        assertTrue(screen.shows("2张原图 · 0张成品"));
        assertTrue(screen.click("全景项目 (1)"));
        assertTrue(screen.render(), screen.shows("1张成品"));
        assertFalse(screen.shows("stack_a"));
    }

    /** Job 30: photos picked on the phone are copied into a new group in name order, which opens. */
    @Test
    public void importPhotosFromThePhone() throws Exception {
        Uri second = store.saveImage("DCIM/Camera", "b.jpg", "image/jpeg", new byte[] {(byte) 0xFF, (byte) 0xD8, 'b'});
        Uri first = store.saveImage("DCIM/Camera", "a.jpg", "image/jpeg", new byte[] {(byte) 0xFF, (byte) 0xD8, 'a'});
        Screen screen = gallery();
        assertTrue(screen.click("导入图片"));
        pick(screen, second, first);
        CaptureViewModel vm = viewModel(screen);
        settle(vm);
        assertEquals("已导入 2 张图片到显微图库", ShadowToast.getTextOfLatestToast());
        String id = ((GalleryState) vm._screen.getValue()).projectId;
        assertTrue(id, id.startsWith("import_"));
        StackEntry group = store.findStack(id);
        assertEquals(2, group.frames.size());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(group.frames.get(0).uri)) {
            assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8, 'a'}, in.readAllBytes());
        }
        assertTrue(screen.render(), screen.shows("显微工作台"));
        // The new group records the default microscope parameters (the gallery bar's "导入组自动记录").
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0);
        assertEquals("METALLOGRAPHIC|20.0|10.0|2.0|1.0|2000.0", prefs.getString("sess_micro_" + id, null));
    }

    /** Job 30 from the camera screen: "导入" imports the same way, and the group returns to the camera. */
    @Test
    public void importFromTheCameraScreen() throws Exception {
        Uri photo = store.saveImage("DCIM/Camera", "a.png", "image/png", JPEG);
        Screen screen = pastTheGate();
        assertTrue(screen.render(), screen.click("导入"));
        pick(screen, photo);
        CaptureViewModel vm = viewModel(screen);
        settle(vm);
        assertEquals("已导入 1 张图片到显微图库", ShadowToast.getTextOfLatestToast());
        StackEntry group = store.findStack(((GalleryState) vm._screen.getValue()).projectId);
        assertEquals("frame_0001.png", group.frames.get(0).name);
        assertEquals(AppStateCaptureControls.INSTANCE, vm.returnScreen);
    }

    /** Job 31: tapping a group opens it on the workbench, and back returns to the gallery. */
    @Test
    public void openAGroupInTheWorkbench() throws Exception {
        store.saveFrame("stack_b", 1, JPEG);
        store.saveFrame("stack_b", 2, JPEG);
        Screen screen = gallery();
        assertTrue(screen.click("stack_b"));
        CaptureViewModel vm = viewModel(screen);
        settle(vm);
        assertEquals("stack_b", ((GalleryState) vm._screen.getValue()).projectId);
        assertTrue(screen.render(), screen.shows("开始景深合成 (2 帧)"));
        assertEquals(AppStateHome.INSTANCE, vm.returnScreen);
    }

    /** Job 32: "删除组" asks, and the confirmed group leaves the media store and the list. */
    @Test
    public void deleteAGroup() throws Exception {
        store.saveFrame("stack_a", 1, JPEG);
        store.saveFrame("stack_b", 1, JPEG);
        Screen screen = gallery();
        clickLast(screen, "删除组");
        assertTrue(screen.render(), screen.shows("确认删除拍摄组？"));
        assertTrue(screen.click("删除"));
        settle(viewModel(screen));
        assertEquals(1, store.listStacks().size());
        assertNull(store.findStack("stack_b"));
        assertTrue(screen.render(), screen.shows("拍摄组 (1)"));
        assertFalse(screen.shows("确认删除拍摄组？"));
    }

    /** Job 32, rule: a deleted group takes only its own folder, not a group whose name it begins. */
    @Test
    public void deletingAGroupKeepsTheGroupItsNameBegins() throws Exception {
        store.saveFrame("stack_b2", 1, JPEG);
        store.saveFrame("stack_b", 1, JPEG);
        Screen screen = gallery();
        clickLast(screen, "删除组");
        assertTrue(screen.click("删除"));
        settle(viewModel(screen));
        assertNull(store.findStack("stack_b"));
        assertEquals(1, store.findStack("stack_b2").frames.size());
    }

    /** Job 33: the default microscope parameters are set in their dialog and shown in the bar. */
    @Test
    public void setDefaultMicroscopeParameters() throws Exception {
        Screen screen = gallery();
        assertTrue(screen.shows("金相/生物 · 10x · FN 20"));
        assertTrue(screen.click("当前默认显微镜参数（导入组自动记录）:"));
        assertTrue(screen.render(), screen.shows("设置导入/拍摄显微镜参数"));
        assertTrue(screen.click("22mm"));
        assertTrue(screen.click("40X"));
        // A value off the chips is typed into the field that shows the current one.
        assertTrue(screen.render(), screen.type("22", "23.5"));
        assertTrue(screen.click("完成"));
        assertFalse(screen.shows("设置导入/拍摄显微镜参数"));
        assertTrue(screen.render(), screen.shows("金相/生物 · 40x · FN 23.5"));
    }

    /**
     * Job 34: a saved panorama opens in the pager, a swipe pages to the other (loaded for the workbench);
     * the one shown is shared and deleted after the confirmation, and its project stays one card.
     */
    @Test
    public void viewShareAndDeleteASavedPanorama() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri one = store.saveImage("Pictures/MicroFocusStack/Panoramas/pano_1", "PANO_1.jpg", "image/jpeg", jpeg.toByteArray());
        Uri two = store.saveImage("Pictures/MicroFocusStack/Panoramas/pano_1", "PANO_2.jpg", "image/jpeg", jpeg.toByteArray());
        // The project's record, kept also under the saved file's name (PanoramaSaver2).
        SharedPreferences.Editor records = RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0).edit();
        for (String name : new String[] {"pano_1", "pano_1.jpg"}) {
            records.putString("pano_proj_" + name.hashCode(), "{\"fileName\":\"" + name + "\",\"uris\":[\"" + one + "\"]}");
        }
        records.commit();
        Screen screen = gallery();
        CaptureViewModel vm = viewModel(screen);
        assertTrue(screen.click("全景项目 (1)"));
        assertTrue(screen.click("2 成品"));
        assertFalse(screen.render(), screen.shows("测量/加标尺"));
        boolean oneFirst = screen.shows("1 / 2  PANO_1.jpg");
        String shown = oneFirst ? "PANO_2.jpg" : "PANO_1.jpg";
        Uri shownUri = oneFirst ? two : one;
        assertTrue(screen.render(), swipe(screen.host.root, -1));
        assertTrue(screen.render(), screen.shows("2 / 2  " + shown));
        settle(vm);
        assertEquals(shownUri, vm.getStackingState().getValue().imageUri);
        assertTrue(screen.click("分享全景图"));
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(shownUri, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        clickLast(screen, "删除全景");
        assertTrue(screen.render(), screen.shows("确认删除此全景成品？\n" + shown));
        assertTrue(screen.click("删除"));
        settle(vm);
        assertEquals("已删除全景成品", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.listPanoramas().size());
        assertTrue(screen.render(), screen.shows("1 / 1  " + (oneFirst ? "PANO_1.jpg" : "PANO_2.jpg")));
        assertTrue(screen.shows("全景项目 (1)"));
    }

    /** A swipe over the pager's panorama (ImageSwipeInput) with the direction (+1 rightwards); false when none shows. */
    private static boolean swipe(LayoutNode node, int direction) {
        if (node.handlers.get("pointerInput") instanceof com.lorvotix.microfocusstack.ui.ImageSwipeInput) {
            ((com.lorvotix.microfocusstack.ui.ImageSwipeInput) node.handlers.get("pointerInput")).onScroll.invoke(direction);
            Screen.idle();
            return true;
        }
        for (LayoutNode child : node.children) {
            if (swipe(child, direction)) {
                return true;
            }
        }
        return false;
    }

    /** Job 64: the microscope defaults are saved under sb_* and for the session, and read at the next start. */
    @Test
    public void microscopeDefaultsAreSaved() throws Exception {
        Screen screen = gallery();
        assertTrue(screen.click("当前默认显微镜参数（导入组自动记录）:"));
        assertTrue(screen.click("25mm"));
        assertTrue(screen.click("4X"));
        assertTrue(screen.click("完成"));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0);
        assertEquals(25.0f, prefs.getFloat("sb_fn", 0f), 0f);
        assertEquals(4.0f, prefs.getFloat("sb_obj", 0f), 0f);
        String session = viewModel(screen)._session.getValue().name;
        assertNotNull(prefs.getString("sess_micro_" + session, null));
        assertTrue(prefs.getString("sess_micro_" + session, null).startsWith("METALLOGRAPHIC|25.0|4.0|"));
        Screen again = gallery();
        assertTrue(again.render(), again.shows("金相/生物 · 4x · FN 25"));
    }

    /** Job 29's branches: both tabs' empty states (the empty list's own import button, disabled while an import runs), and panorama drafts kept in the prefs listed one a project, two over the same photos too. */
    @Test
    public void emptyTabsAndADraftProject() throws Exception {
        Screen screen = gallery();
        assertTrue(screen.render(), screen.shows("暂无拍摄记录"));
        assertTrue(screen.click("从相册导入"));
        request(screen, Intent.ACTION_GET_CONTENT);
        // While an import runs the button is disabled, and its node keeps no click.
        viewModel(screen).get_importing$microfocusstack().setValue(true);
        Screen.idle();
        assertNull(screen.render(), screen.find("click", "从相册导入"));
        viewModel(screen).get_importing$microfocusstack().setValue(false);
        assertTrue(screen.click("全景项目 (0)"));
        assertTrue(screen.render(), screen.shows("暂无全景项目"));
        Uri frame = store.saveImage("DCIM/Camera", "a.jpg", "image/jpeg", JPEG);
        Uri other = store.saveImage("DCIM/Camera", "b.jpg", "image/jpeg", JPEG);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0);
        for (String name : new String[] {"pano_8", "pano_9"}) {
            prefs.edit().putString("pano_proj_" + name.hashCode(),
                    "{\"fileName\":\"" + name + "\",\"uris\":[\"" + frame + "\",\"" + other + "\"],\"updatedAt\":1}").commit();
        }
        assertTrue(screen.click("返回"));
        assertTrue(screen.click("图库"));
        settle(viewModel(screen));
        assertTrue(screen.click("全景项目 (2)"));
        assertTrue(screen.render(), screen.shows("草稿 · 无成品"));
        assertFalse(screen.shows("暂无全景项目"));
        assertEquals(2, Collections.frequency(screen.texts(), "编辑/对齐"));
        clickLast(screen, "编辑/对齐");
        CaptureViewModel vm = viewModel(screen);
        Screen.waitFor(() -> vm._panoramaState.getValue().projectId != null);
        assertEquals("pano_9", vm._panoramaState.getValue().projectId);
    }

    /** Job 34, a project card's delete: 取消 keeps the project; confirmed, every panorama of the project and its record go, with a message. */
    @Test
    public void deleteAPanoramaProject() throws Exception {
        store.saveImage("Pictures/MicroFocusStack/Panoramas/pano_1", "PANO_1.jpg", "image/jpeg", JPEG);
        store.saveImage("Pictures/MicroFocusStack/Panoramas/pano_1", "PANO_2.jpg", "image/jpeg", JPEG);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("microfocusstack_prefs", 0);
        prefs.edit().putString("pano_proj_" + "pano_1".hashCode(), "{\"fileName\":\"pano_1\",\"uris\":[]}").commit();
        Screen screen = gallery();
        assertTrue(screen.click("全景项目 (1)"));
        assertTrue(screen.click("删除全景"));
        assertTrue(screen.render(), screen.shows("确认删除此全景项目及其 2 张成品？"));
        // 取消 closes the confirmation and keeps the project.
        assertTrue(screen.click("取消"));
        assertFalse(screen.render(), screen.shows("确认删除此全景项目及其 2 张成品？"));
        assertTrue(screen.click("删除全景"));
        assertTrue(screen.click("删除"));
        settle(viewModel(screen));
        assertEquals("已删除全景项目", ShadowToast.getTextOfLatestToast());
        assertTrue(store.listPanoramas().isEmpty());
        assertFalse(prefs.contains("pano_proj_" + "pano_1".hashCode()));
        assertTrue(screen.render(), screen.shows("暂无全景项目"));
    }

    /**
     * The media provider as it is for files the app did not create: a delete is refused (as MediaStore
     * refuses it), and the system's delete request is a pending intent; the rows go once the user agrees.
     */
    public static class ProtectedMediaProvider extends TestMediaProvider {
        static final List<Uri> asked = new ArrayList<>();

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new SecurityException("not the owner of " + uri);
        }

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            asked.clear();
            ClipData uris = extras.getParcelable("clip_data");
            for (int i = 0; i < uris.getItemCount(); i++) {
                asked.add(uris.getItemAt(i).getUri());
            }
            android.os.Bundle result = new android.os.Bundle();
            result.putParcelable("result", android.app.PendingIntent.getActivity(getContext(), 0,
                    new Intent("delete_request"), android.app.PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        void agree() {
            for (Uri uri : asked) {
                super.delete(uri, null, null);
            }
        }
    }

    /** The next request with that action the activity launched for a result (permission requests skipped). */
    private static ShadowActivity.IntentForResult request(Screen screen, String action) {
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(screen.activity).getNextStartedActivityForResult();
        } while (request != null && !action.equals(request.intent.getAction()));
        assertNotNull(request);
        return request;
    }

    /** Job 32's consent: media the app may not delete go through the system's request; declined, the group stays. */
    @Test
    public void deletingAProtectedGroupAsksTheSystem() throws Exception {
        ProtectedMediaProvider provider = Robolectric.setupContentProvider(ProtectedMediaProvider.class, "media");
        store = new MicroFocusStackStore(RuntimeEnvironment.getApplication(), 1);
        Uri first = store.saveFrame("stack_a", 1, JPEG);
        Uri second = store.saveFrame("stack_a", 2, JPEG);
        Screen screen = gallery();
        clickLast(screen, "删除组");
        assertTrue(screen.click("删除"));
        settle(viewModel(screen));
        assertEquals(List.of(first, second), ProtectedMediaProvider.asked);
        shadowOf(screen.activity).receiveResult(request(screen, "delete_request").intent, Activity.RESULT_CANCELED, new Intent());
        settle(viewModel(screen));
        assertEquals("已取消删除", ShadowToast.getTextOfLatestToast());
        assertNotNull(store.findStack("stack_a"));

        clickLast(screen, "删除组");
        assertTrue(screen.click("删除"));
        settle(viewModel(screen));
        provider.agree();
        shadowOf(screen.activity).receiveResult(request(screen, "delete_request").intent, Activity.RESULT_OK, new Intent());
        settle(viewModel(screen));
        assertNull(store.findStack("stack_a"));
        assertTrue(screen.render(), screen.shows("暂无拍摄记录"));
    }

    /** Job 34's consent: a saved panorama the app may not delete goes once the system's request is agreed. */
    @Test
    public void deletingAProtectedPanoramaAsksTheSystem() throws Exception {
        ProtectedMediaProvider provider = Robolectric.setupContentProvider(ProtectedMediaProvider.class, "media");
        store = new MicroFocusStackStore(RuntimeEnvironment.getApplication(), 1);
        Uri panorama = store.saveImage("Pictures/MicroFocusStack/Panoramas/pano_1", "PANO_1.jpg", "image/jpeg", JPEG);
        Screen screen = gallery();
        assertTrue(screen.click("全景项目 (1)"));
        assertTrue(screen.click("1 成品"));
        clickLast(screen, "删除全景");
        assertTrue(screen.click("删除"));
        settle(viewModel(screen));
        assertEquals(List.of(panorama), ProtectedMediaProvider.asked);
        provider.agree();
        shadowOf(screen.activity).receiveResult(request(screen, "delete_request").intent, Activity.RESULT_OK, new Intent());
        settle(viewModel(screen));
        assertTrue(store.listPanoramas().isEmpty());
        assertTrue(screen.render(), screen.shows("暂无全景项目"));
    }
}
