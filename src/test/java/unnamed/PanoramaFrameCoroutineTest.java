/*
 * Runs the re-estimate of one tile to completion and checks that the returned offset matches where
 * the two tiles really sit in one synthetic scene. The tiles are cut at (40, 60) and (97, 37), so
 * tile 1 lies at (57, −23) relative to tile 0. Starting from wrong guesses, either tile should
 * land within one pixel of that relative placement.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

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
    private static final int W = StitchTaskTest.W;
    private static final int H = StitchTaskTest.H;

    private static IntPoint reestimate(int index, List<Uri> uris, List<IntPoint> points, Application app) throws Exception {
        PanoramaFrameCoroutine task = new PanoramaFrameCoroutine(index, uris, points, W, H,
                new CircleRegion(0.5F, 0.5F, 100.0F, W, H, true), new StitchOptions(), app);
        // runBlocking with the empty context runs the suspending invoke on the test thread and
        // returns its result directly.
        return (IntPoint) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> task.invoke((CoroutineScope) scope, (Continuation) continuation));
    }

    @Test
    public void aMisplacedTileReturnsToItsPlaceAgainstItsNeighbour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int[] scene = StitchTaskTest.scene(400, 300, 5);
        List<Uri> uris = Arrays.asList(StitchTaskTest.tile(app, scene, 400, 40, 60, "a.png"), StitchTaskTest.tile(app, scene, 400, 97, 37, "b.png"));

        // Tile 1 starts at (10, 10) against tile 0 at (0, 0). The expected offset is (97 − 40, 37
        // − 60) = (57, −23).
        IntPoint second = reestimate(1, uris, Arrays.asList(new IntPoint(0, 0, 0.0F), new IntPoint(10, 10, 0.0F)), app);
        assertEquals(57, second.x, 1);
        assertEquals(-23, second.y, 1);

        // Here tile 1 is already correct, and tile 0 starts wrong at (30, −30). It should come
        // back to (0, 0).
        IntPoint first = reestimate(0, uris, Arrays.asList(new IntPoint(30, -30, 0.0F), new IntPoint(57, -23, 0.0F)), app);
        assertEquals(0, first.x, 1);
        assertEquals(0, first.y, 1);
    }
}
