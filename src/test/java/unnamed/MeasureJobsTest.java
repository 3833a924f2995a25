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
import java.util.function.BooleanSupplier;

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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Screen.idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts past the gate, opens the group from the gallery and waits for its result to show. */
    private Screen openWorkbench() throws Exception {
        Screen screen = Screen.start();
        vm = (CaptureViewModel) screen.activity.getClass().getMethod("getViewModel").invoke(screen.activity);
        ((MutableStateFlow) vm.licenseManager.getClass().getField("licenseState").get(vm.licenseManager))
                .setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        assertTrue(screen.click("图库"));
        // The gallery's group row (HistoryItemContent) opens the delete dialog, not the group: the
        // group is opened as the workbench's entry does it.
        CaptureViewModel.openProject(vm, "stack_m", false, null, 0);
        waitFor(() -> vm._stackingState.getValue().imageUri != null && screen.shows("显微工作台"));
        return screen;
    }

    private String imageKey() {
        return vm._stackingState.getValue().imageUri.toString();
    }

    private static LayoutNode withHandler(LayoutNode node, String handler) {
        if (node.handlers.get(handler) != null) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = withHandler(child, handler);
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
}
