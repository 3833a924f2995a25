package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The panorama auto-align (StitchTask, run by CoroutineBlock case 12): two overlapping photos of one
 * scene are placed at their true offset and blended by StitchCoroutine; a photo of another scene fails
 * the run with a message naming it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StitchTaskTest {
    static final int W = 240;
    static final int H = 180;

    /** A grey scene of random soft blobs. */
    static int[] scene(int w, int h, long seed) {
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

    /** The W x H tile of the scene at (x0, y0), saved as a PNG in the cache. */
    static Uri tile(Application app, int[] scene, int sceneWidth, int x0, int y0, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(scene, y0 * sceneWidth + x0, sceneWidth, W, H, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Object stitch(List<Uri> uris, Application app) throws Exception {
        StitchTask task = new StitchTask(uris, progress -> kotlin.Unit.INSTANCE, app, new StitchOptions(),
                new StitchOptions(), null);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> task.invoke(scope, continuation));
    }

    @Test
    public void overlappingPhotosArePlacedAtTheirOffsetAndBlendedAndAnUnrelatedOneFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int[] scene = scene(400, 300, 5);
        Uri first = tile(app, scene, 400, 40, 60, "a.png");
        StitchResult result = (StitchResult) stitch(Arrays.asList(first, tile(app, scene, 400, 77, 45, "b.png")), app);
        assertEquals(0, result.transforms.get(0).x);
        assertEquals(37, result.transforms.get(1).x, 1);
        assertEquals(-15, result.transforms.get(1).y, 1);
        // The blend spans both circles: one circle plus the offset between them.
        int diameter = 2 * Math.round(result.region.radius * new StitchOptions().cScale);
        assertEquals(diameter + 37, result.bitmap.getWidth(), 4);
        assertEquals(diameter + 15, result.bitmap.getHeight(), 4);

        Uri unrelated = tile(app, scene(400, 300, 99), 400, 40, 60, "c.png");
        try {
            stitch(Arrays.asList(first, unrelated), app);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("第 2 张与第 1 张"));
        }
    }

    /**
     * Job 57: 1600x1200 eyepiece tiles 200 px across and 100 px down align, though on the matcher's
     * coarsest level that offset lies half a pixel off the whole pixels it tries.
     */
    @Test
    public void eyepieceTilesHalfACoarsePixelOffTheGridAlign() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(scene(1800, 1300, 5), 1800, 1300, Bitmap.Config.ARGB_8888);
        Uri[] uris = new Uri[2];
        for (int i = 0; i < 2; i++) {
            int[] pixels = new int[1600 * 1200];
            picture.getPixels(pixels, 0, 1600, 200 * i, 100 * i, 1600, 1200);
            for (int p = 0; p < pixels.length; p++) {
                pixels[p] = Math.hypot(p % 1600 - 800, p / 1600 - 600) > 560 ? 0xff000000 : pixels[p];
            }
            Bitmap tile = Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888);
            File file = new File(app.getCacheDir(), "eye" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                tile.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            uris[i] = Uri.fromFile(file);
        }
        StitchResult result = (StitchResult) stitch(Arrays.asList(uris), app);
        assertEquals(200, result.transforms.get(1).x, 1);
        assertEquals(100, result.transforms.get(1).y, 1);
    }
}
