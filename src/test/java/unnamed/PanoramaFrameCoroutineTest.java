package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Step 3's re-estimate of one tile (PanoramaFrameCoroutine, run by FrameExtractCoroutine.replaceFrame):
 * a misplaced tile of two overlapping photos of one scene goes back to its true place, whichever of
 * the two is re-estimated.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanoramaFrameCoroutineTest {
    private static final int W = 240;
    private static final int H = 180;

    private static int[] scene(int w, int h, long seed) {
        Random random = new Random(seed);
        float[] luma = new float[w * h];
        for (int k = 0; k < 120; k++) {
            float bx = random.nextFloat() * w;
            float by = random.nextFloat() * h;
            float s = 4 + random.nextFloat() * 14;
            float a = random.nextFloat() * 120 - 60;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    float dx = x - bx;
                    float dy = y - by;
                    luma[y * w + x] += a * (float) Math.exp(-(dx * dx + dy * dy) / (2 * s * s));
                }
            }
        }
        int[] argb = new int[w * h];
        for (int i = 0; i < argb.length; i++) {
            int v = Math.max(0, Math.min(255, Math.round(128 + luma[i])));
            argb[i] = 0xff000000 | v << 16 | v << 8 | v;
        }
        return argb;
    }

    private static Uri tile(Application app, int[] scene, int sceneWidth, int x0, int y0, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(scene, y0 * sceneWidth + x0, sceneWidth, W, H, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static IntPoint reestimate(int index, List<Uri> uris, List<IntPoint> points, Application app) throws Exception {
        PanoramaFrameCoroutine task = new PanoramaFrameCoroutine(index, uris, points, W, H,
                new CircleRegion(0.5F, 0.5F, 100.0F, W, H, true), new StitchOptions(), app);
        return (IntPoint) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> task.invoke((CoroutineScope) scope, (Continuation) continuation));
    }

    @Test
    public void aMisplacedTileReturnsToItsPlaceAgainstItsNeighbour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int[] scene = scene(400, 300, 5);
        List<Uri> uris = Arrays.asList(tile(app, scene, 400, 40, 60, "a.png"), tile(app, scene, 400, 97, 37, "b.png"));

        IntPoint second = reestimate(1, uris, Arrays.asList(new IntPoint(0, 0, 0.0F), new IntPoint(10, 10, 0.0F)), app);
        assertEquals(57, second.x, 1);
        assertEquals(-23, second.y, 1);

        IntPoint first = reestimate(0, uris, Arrays.asList(new IntPoint(30, -30, 0.0F), new IntPoint(57, -23, 0.0F)), app);
        assertEquals(0, first.x, 1);
        assertEquals(0, first.y, 1);
    }
}
