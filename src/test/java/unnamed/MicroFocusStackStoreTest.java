package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The capture groups and panoramas the store keeps in MediaStore (jobs 29, 32 and 34, store side). */
@RunWith(RobolectricTestRunner.class)
public class MicroFocusStackStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MicroFocusStackStore store;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        store = new MicroFocusStackStore(context, 1);
    }

    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};

    /** Saved frames and results list as one group; deleting a frame's uri takes it out of the group. */
    @Test
    public void saveListAndDeleteAGroup() {
        Uri second = store.saveFrame("stack_a", 2, JPEG);
        Uri first = store.saveFrame("stack_a", 1, JPEG);
        Uri result = store.saveImage("Pictures/MicroFocusStack/stack_a/StackedResults", "STACKED_MethodB_HDR_旋转.jpg", "image/jpeg", JPEG);
        store.saveImage("Pictures/MicroFocusStack/Panoramas/pano_1", "PANO_1.jpg", "image/jpeg", JPEG);

        List<?> stacks = store.listStacks();
        assertEquals(1, stacks.size());
        StackEntry entry = (StackEntry) stacks.get(0);
        assertEquals("stack_a", entry.name);
        assertEquals(first, entry.frames.get(0).uri);
        assertEquals("frame_0002.jpg", entry.frames.get(1).name);
        assertEquals(2, entry.frames.get(1).index);
        assertEquals(result, entry.resultUri);
        assertEquals("方法B·深度图 · HDR·旋转", entry.results.get(0).methodLabel);
        assertNotNull(store.findStack("stack_a"));

        assertTrue(store.deleteUri(second));
        StackEntry after = store.findStack("stack_a");
        assertEquals(1, after.frames.size());
        assertNull(store.findStack("stack_b"));
    }

    /** Panoramas list by their folder, which is the panorama project id. */
    @Test
    public void panoramasListByFolder() {
        store.saveImage("Pictures/MicroFocusStack/Panoramas/pano_1", "PANO_1.jpg", "image/jpeg", JPEG);
        store.saveImage("Pictures/MicroFocusStack/Panoramas/pano_2", "PANO_2.jpg", "image/jpeg", JPEG);
        List<?> items = store.findPanoramasByName("pano_2");
        assertEquals(1, items.size());
        PanoramaItem item = (PanoramaItem) items.get(0);
        assertEquals("PANO_2.jpg", item.name);
        assertEquals(2, store.listPanoramas().size());
        assertFalse(store.listStacks().iterator().hasNext());
    }

    /** Job 51, store side: a finished image saved as an export is listed as the group's result with its label. */
    @Test
    public void exportedResultJoinsItsGroup() {
        store.saveFrame("stack_e", 1, JPEG);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888);
        kotlin.Pair<Uri, String> saved = store.saveExport("MethodA_加权_含标尺", 1, "stack_e", bitmap);
        assertNotNull(saved.getFirst());
        StackEntry entry = store.findStack("stack_e");
        assertEquals(saved.getFirst(), entry.resultUri);
        assertEquals(saved.getSecond(), entry.results.get(0).displayName);
        assertEquals("方法A·加权 · 标尺", entry.results.get(0).methodLabel);
    }
}
