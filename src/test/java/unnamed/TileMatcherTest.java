package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Random;

import org.junit.Test;

/** The panorama auto-align's tile matching: overlapping tiles land at their true offset; unrelated ones fail. */
public class TileMatcherTest {
    private static final int W = 240;
    private static final int H = 180;

    /** A smooth random texture of the given size: a sum of blobs. */
    private static float[] scene(int w, int h, long seed) {
        Random random = new Random(seed);
        float[] out = new float[w * h];
        for (int k = 0; k < 120; k++) {
            float bx = random.nextFloat() * w;
            float by = random.nextFloat() * h;
            float s = 4 + random.nextFloat() * 14;
            float a = random.nextFloat() * 120 - 60;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    float dx = x - bx;
                    float dy = y - by;
                    out[y * w + x] += a * (float) Math.exp(-(dx * dx + dy * dy) / (2 * s * s));
                }
            }
        }
        for (int i = 0; i < out.length; i++) {
            out[i] += 128;
        }
        return out;
    }

    private static float[] tile(float[] scene, int sw, int x0, int y0) {
        float[] out = new float[W * H];
        for (int y = 0; y < H; y++) {
            System.arraycopy(scene, (y0 + y) * sw + x0, out, y * W, W);
        }
        return out;
    }

    @Test
    public void overlappingTilesArePlacedAtTheirOffsetAndUnrelatedTilesFail() {
        int sw = 400;
        float[] big = scene(sw, 300, 7);
        float[] first = tile(big, sw, 40, 60);
        float[] second = tile(big, sw, 40 + 57, 60 - 23);
        IntPoint[] placed = TileMatcher.placeAll(new float[][] {first, second}, W, H, W / 2f, H / 2f, 80, true, 2.0F);
        assertNotNull(placed[1]);
        assertEquals(114, placed[1].x, 2);
        assertEquals(-46, placed[1].y, 2);
        assertEquals(0.0F, placed[1].rotation, 0.3F);

        float[] other = tile(scene(sw, 300, 99), sw, 40, 60);
        IntPoint[] failed = TileMatcher.placeAll(new float[][] {first, other}, W, H, W / 2f, H / 2f, 80, false, 1.0F);
        assertNull(failed[1]);
    }
}
