package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * The tile matching of the panorama auto-align (StitchTask): finds where each frame sits relative to
 * the one before it, using only the pixels inside the eyepiece circle. Frames are compared on luma
 * pyramids: an exhaustive search of shifts (and, when rotation is allowed, of small angles) on the
 * coarsest level, then a local refinement level by level. The score is the normalised cross
 * correlation of the overlapping circle areas; a pair whose best score is too low, or whose circles
 * overlap too little, has no match. It also reads the frames (bounds, decode to the compared size).
 */
public final class TileMatcher {
    /** The longer side of the frames the matcher compares. */
    public static final int ANALYSIS_SIDE = 480;
    /** The coarsest level's longer side is at most this many pixels. */
    private static final int COARSE_SIDE = 64;
    /** A match needs at least this correlation. */
    public static final float MIN_SCORE = 0.9F;
    /** The two circles must share at least this share of the compared circle's area. */
    private static final float MIN_OVERLAP = 0.3F;
    /** Angles (degrees) tried on the coarsest level when rotation is allowed. */
    private static final float MAX_ANGLE = 4.0F;

    private TileMatcher() {
    }

    /** Where a frame sits relative to the one before it: shift (pixels), rotation (degrees), score. */
    public static final class Match {
        public final float dx;
        public final float dy;
        public final float angle;
        public final float score;

        public Match(float dx, float dy, float angle, float score) {
            this.dx = dx;
            this.dy = dy;
            this.angle = angle;
            this.score = score;
        }
    }

    /** Luma (0..255) of ARGB pixels. */
    public static float[] luma(int[] argb) {
        float[] out = new float[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            out[i] = ((c >>> 16) & 0xff) * 0.299F + ((c >>> 8) & 0xff) * 0.587F + (c & 0xff) * 0.114F;
        }
        return out;
    }

    /**
     * Places every frame: frame 0 at (0, 0), frame i at the place of frame i-1 plus the match of the
     * pair, turned by the rotation frame i-1 already has. Returns null entries from the first pair that
     * has no match on: the caller reports which frame failed.
     *
     * @param lumas one luma array of w*h per frame
     * @param cx    circle centre x in pixels
     * @param cy    circle centre y in pixels
     * @param r     radius of the compared circle in pixels
     */
    public static IntPoint[] placeAll(float[][] lumas, int w, int h, float cx, float cy, float r, boolean allowRot,
                                      float scaleOut) {
        IntPoint[] out = new IntPoint[lumas.length];
        double px = 0.0;
        double py = 0.0;
        float rotation = 0.0F;
        out[0] = new IntPoint(0, 0, 0.0F);
        for (int i = 1; i < lumas.length; i++) {
            Match match = matchPair(lumas[i - 1], lumas[i], w, h, cx, cy, r, allowRot);
            if (match == null) {
                return out;
            }
            double rad = Math.toRadians(rotation);
            double cos = Math.cos(rad);
            double sin = Math.sin(rad);
            px += match.dx * cos - match.dy * sin;
            py += match.dx * sin + match.dy * cos;
            rotation += match.angle;
            out[i] = new IntPoint((int) Math.round(px * scaleOut), (int) Math.round(py * scaleOut), rotation);
        }
        return out;
    }

    /**
     * The shift d and angle t that make current(R(-t)(u - d) + c) match previous(u + c) for the
     * points u of the previous frame's circle, or null when no shift scores at least MIN_SCORE.
     */
    public static Match matchPair(float[] previous, float[] current, int w, int h, float cx, float cy, float r,
                                  boolean allowRot) {
        int levels = 0;
        int side = Math.max(w, h);
        while (side > COARSE_SIDE) {
            side = (side + 1) / 2;
            levels++;
        }
        float[][] prevPyr = new float[levels + 1][];
        float[][] curPyr = new float[levels + 1][];
        int[] widths = new int[levels + 1];
        int[] heights = new int[levels + 1];
        prevPyr[0] = previous;
        curPyr[0] = current;
        widths[0] = w;
        heights[0] = h;
        for (int l = 1; l <= levels; l++) {
            widths[l] = (widths[l - 1] + 1) / 2;
            heights[l] = (heights[l - 1] + 1) / 2;
            prevPyr[l] = half(prevPyr[l - 1], widths[l - 1], heights[l - 1], widths[l], heights[l]);
            curPyr[l] = half(curPyr[l - 1], widths[l - 1], heights[l - 1], widths[l], heights[l]);
        }

        // Exhaustive search on the coarsest level: every shift that leaves the circles overlapping.
        float scale = 1.0F / (1 << levels);
        float lr = r * scale;
        int reach = (int) Math.ceil(2.0F * lr);
        float[] angles;
        if (allowRot) {
            int n = (int) (2 * MAX_ANGLE) + 1;
            angles = new float[n];
            for (int i = 0; i < n; i++) {
                angles[i] = -MAX_ANGLE + i;
            }
        } else {
            angles = new float[] {0.0F};
        }
        float bestScore = -2.0F;
        float bestDx = 0.0F;
        float bestDy = 0.0F;
        float bestAngle = 0.0F;
        int wl = widths[levels];
        int hl = heights[levels];
        for (float angle : angles) {
            for (int dy = -reach; dy <= reach; dy++) {
                for (int dx = -reach; dx <= reach; dx++) {
                    float score = score(prevPyr[levels], curPyr[levels], wl, hl, cx * scale, cy * scale, lr, dx, dy,
                            angle, 1);
                    if (score > bestScore) {
                        bestScore = score;
                        bestDx = dx;
                        bestDy = dy;
                        bestAngle = angle;
                    }
                }
            }
        }

        // Refinement: each finer level doubles the shift and searches two pixels around it, and
        // angles up to one degree either side in half-degree steps.
        float angleStep = 0.5F;
        for (int l = levels - 1; l >= 0; l--) {
            float ls = 1.0F / (1 << l);
            int lw = widths[l];
            int lh = heights[l];
            float lrad = r * ls;
            // About 3000 samples at most on any level.
            int stride = Math.max(1, (int) Math.sqrt(Math.PI * lrad * lrad / 3000.0));
            float centerDx = bestDx * 2.0F;
            float centerDy = bestDy * 2.0F;
            float centerAngle = bestAngle;
            bestScore = -2.0F;
            float[] tryAngles = allowRot ? new float[] {centerAngle - 2 * angleStep, centerAngle - angleStep,
                    centerAngle, centerAngle + angleStep, centerAngle + 2 * angleStep} : new float[] {0.0F};
            for (float angle : tryAngles) {
                for (int ddy = -2; ddy <= 2; ddy++) {
                    for (int ddx = -2; ddx <= 2; ddx++) {
                        float dx = centerDx + ddx;
                        float dy = centerDy + ddy;
                        float score = score(prevPyr[l], curPyr[l], lw, lh, cx * ls, cy * ls, lrad, dx, dy, angle,
                                stride);
                        if (score > bestScore) {
                            bestScore = score;
                            bestDx = dx;
                            bestDy = dy;
                            bestAngle = angle;
                        }
                    }
                }
            }
        }
        // A last pass on the full level: half-pixel shifts and quarter-degree angles.
        float fineDx = bestDx;
        float fineDy = bestDy;
        float fineAngle = bestAngle;
        int stride = Math.max(1, (int) Math.sqrt(Math.PI * r * r / 3000.0));
        for (int k = allowRot ? -1 : 0; k <= (allowRot ? 1 : 0); k++) {
            for (int ddy = -1; ddy <= 1; ddy++) {
                for (int ddx = -1; ddx <= 1; ddx++) {
                    float score = score(previous, current, w, h, cx, cy, r, fineDx + ddx * 0.5F, fineDy + ddy * 0.5F,
                            fineAngle + k * 0.25F, stride);
                    if (score > bestScore) {
                        bestScore = score;
                        bestDx = fineDx + ddx * 0.5F;
                        bestDy = fineDy + ddy * 0.5F;
                        bestAngle = fineAngle + k * 0.25F;
                    }
                }
            }
        }
        if (bestScore < MIN_SCORE) {
            return null;
        }
        return new Match(bestDx, bestDy, bestAngle, bestScore);
    }

    /** A 2x2 box average, the last row and column repeated for odd sizes. */
    private static float[] half(float[] src, int w, int h, int hw, int hh) {
        float[] out = new float[hw * hh];
        for (int y = 0; y < hh; y++) {
            int y0 = Math.min(2 * y, h - 1);
            int y1 = Math.min(2 * y + 1, h - 1);
            for (int x = 0; x < hw; x++) {
                int x0 = Math.min(2 * x, w - 1);
                int x1 = Math.min(2 * x + 1, w - 1);
                out[y * hw + x] = (src[y0 * w + x0] + src[y0 * w + x1] + src[y1 * w + x0] + src[y1 * w + x1]) * 0.25F;
            }
        }
        return out;
    }

    /**
     * Normalised cross correlation of previous(u + c) and current(R(-angle)(u - d) + c) over the
     * points u, on a grid of the given stride, that lie inside both circles and both frames; -1 when
     * too few points overlap or either side is flat.
     */
    private static float score(float[] previous, float[] current, int w, int h, float cx, float cy, float r,
                               float dx, float dy, float angle, int stride) {
        double rad = Math.toRadians(-angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float rSq = r * r;
        int reach = (int) r;
        int total = 0;
        int n = 0;
        double sa = 0.0;
        double sb = 0.0;
        double saa = 0.0;
        double sbb = 0.0;
        double sab = 0.0;
        for (int uy = -reach; uy <= reach; uy += stride) {
            for (int ux = -reach; ux <= reach; ux += stride) {
                if (ux * ux + uy * uy > rSq) {
                    continue;
                }
                total++;
                float vx = ux - dx;
                float vy = uy - dy;
                if (vx * vx + vy * vy > rSq) {
                    continue;
                }
                float ax = ux + cx;
                float ay = uy + cy;
                float bx = vx * cos - vy * sin + cx;
                float by = vx * sin + vy * cos + cy;
                if (ax < 0 || ay < 0 || ax > w - 1 || ay > h - 1 || bx < 0 || by < 0 || bx > w - 1 || by > h - 1) {
                    continue;
                }
                float a = sample(previous, w, h, ax, ay);
                float b = sample(current, w, h, bx, by);
                n++;
                sa += a;
                sb += b;
                saa += a * a;
                sbb += b * b;
                sab += a * b;
            }
        }
        if (n < 16 || n < total * MIN_OVERLAP) {
            return -1.0F;
        }
        double va = saa - sa * sa / n;
        double vb = sbb - sb * sb / n;
        if (va < 1e-3 * n || vb < 1e-3 * n) {
            return -1.0F;
        }
        return (float) ((sab - sa * sb / n) / Math.sqrt(va * vb));
    }

    /** Bilinear sample at (x, y), which lies inside the frame. */
    private static float sample(float[] src, int w, int h, float x, float y) {
        int x0 = (int) x;
        int y0 = (int) y;
        int x1 = Math.min(x0 + 1, w - 1);
        int y1 = Math.min(y0 + 1, h - 1);
        float fx = x - x0;
        float fy = y - y0;
        float top = src[y0 * w + x0] + (src[y0 * w + x1] - src[y0 * w + x0]) * fx;
        float bottom = src[y1 * w + x0] + (src[y1 * w + x1] - src[y1 * w + x0]) * fx;
        return top + (bottom - top) * fy;
    }

    /** The image's width and height, or null when it cannot be read. */
    public static int[] bounds(Context app, Uri uri) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, opts);
        } catch (Exception e) {
            return null;
        }
        return opts.outWidth > 0 && opts.outHeight > 0 ? new int[] {opts.outWidth, opts.outHeight} : null;
    }

    /** The image scaled to exactly w x h, or null when it cannot be read. */
    public static Bitmap decode(Context app, Uri uri, int w, int h) {
        int[] size = bounds(app, uri);
        if (size == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (size[0] / (opts.inSampleSize * 2) >= w && size[1] / (opts.inSampleSize * 2) >= h) {
            opts.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            decoded = in == null ? null : BitmapFactory.decodeStream(in, null, opts);
        } catch (Exception e) {
            return null;
        }
        if (decoded == null) {
            return null;
        }
        if (decoded.getWidth() == w && decoded.getHeight() == h) {
            return decoded;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, w, h, true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }
}
