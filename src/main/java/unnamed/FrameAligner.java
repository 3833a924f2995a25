/*
 * Aligns focus-stack frames and resamples them into one geometry. buildGrayPyramids turns packed
 * ARGB pixels into luma, halves it once more if the frame exceeds 2000 px, builds half and quarter
 * levels, and stores the Sobel edge magnitude of each level. findAlignment then works coarse to
 * fine. It runs an offset search at the quarter level, then alternates scale sweeps and small
 * offset refinements at the half and full levels, scoring every candidate with sampleDifference
 * through findBestMatch. transformBitmapPixels applies the resulting transform, and
 * composeTransform chains transforms between neighbouring frames.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.ranges.RangesKt;

/**
 * Frame alignment for focus stacking: edge-magnitude pyramids of a frame, a coarse-to-fine search
 * of the shift and focus-breathing scale between two frames, composition of chained transforms
 * and resampling of a frame with its transform. (These statics sat merged into MiscUtils.)
 */
public final class FrameAligner {
    private FrameAligner() {
    }

    // Mean absolute difference over the inner area, reading the target shifted by (dx, dy) and scaled around the center.
    public static double sampleDifference(float[] reference, float[] target, int w, int h, float dx, float dy, float scale, int step) {
        // The border is 8% of each dimension with a floor of 4 px, so w = 400 gives 32 px; shifted
        // samples near the edges then stay out of the score.
        int border = (int) (w * 0.08f);
        if (border < 4) {
            border = 4;
        }
        int i = (int) (h * 0.08f);
        int bh = i >= 4 ? i : 4;
        // A level too small to keep an inner area scores Double.MAX_VALUE (w = 8 gives border 4
        // and 8 >= 8), so any real candidate beats it.
        if (border * 2 >= w || bh * 2 >= h) {
            return Double.MAX_VALUE;
        }
        float cx = w * 0.5f;
        float cy = h * 0.5f;
        double sum = 0;
        int count = 0;
        for (int y = bh; y < h - bh; y += step) {
            int row = y * w;
            // Target row for reference row y is (y − cy − dy)·scale + cy, truncated; with h = 100,
            // y = 60, dy = 2, scale 1.01 that is 8·1.01 + 50 = 58.08, so row 58.
            int ty = (int) ((y - cy - dy) * scale + cy);
            // Rows and columns mapping outside the target are skipped, so large shifts are
            // averaged over fewer samples rather than penalised.
            if (ty < 0 || ty >= h) continue;
            int trow = ty * w;
            for (int x = border; x < w - border; x += step) {
                int tx = (int) ((x - cx - dx) * scale + cx);
                if (tx < 0 || tx >= w) continue;
                sum += (double) Math.abs(reference[row + x] - target[trow + tx]);
                count++;
            }
        }

        // A count of zero means the whole inner area mapped outside the target, which scores as
        // the worst value.
        if (count > 0) {
            return sum / (double) count;
        } else {
            return Double.MAX_VALUE;
        }
    }

    /**
     * Only the reference's level sizes are used for both arrays, so the target pyramid must have
     * the same dimensions at every level.
     */
    public static Transform2D findAlignment(GrayPyramid reference, GrayPyramid target, int searchRadiusCoarse, float refineRange) {
        float[] ref0 = reference.data0;
        float[] ref1 = reference.data1;
        float[] tgt0 = target.data0;
        float[] tgt1 = target.data1;

        int s = reference.scale;
        // The radius is given in frame pixels, so it is divided by the pyramid's extra factor and
        // floored at 4, then quartered for level 2 with a floor of 3. For example, radius 60 with
        // s = 2 gives 30, then 7.
        int coarseR = searchRadiusCoarse / s;
        if (coarseR < 4) coarseR = 4;
        int coarseR2 = coarseR / 4;
        if (coarseR2 < 3) coarseR2 = 3;

        // Coarse 1/4 level (1/4 scale image)
        Pair coarseOffset = findBestMatch(reference.data2, target.data2, reference.width2, reference.height2, 0, 0, coarseR2, 1, 1.0f);
        int gx2 = ((Number) coarseOffset.getFirst()).intValue();
        int gy2 = ((Number) coarseOffset.getSecond()).intValue();

        float bestScale2 = 1.0f;

        // Scale refinement at 1/2 level
        if (refineRange > 0.0005f) {
            bestScale2 = 1.0f;
            double bestS2 = Double.MAX_VALUE;
            float s2 = 1.0f - refineRange;
            float s2End = 1.0f + refineRange + 0.0001f;
            float sStep2 = 0.008f;
            for (float sc = s2; sc <= s2End; sc += sStep2) {
                double err = sampleDifference(ref1, tgt1, reference.width1, reference.height1, gx2 * 2, gy2 * 2, sc, 2);
                if (err < bestS2) {
                    bestS2 = err;
                    bestScale2 = sc;
                }
            }
        }

        // 1/2 level (coarse_offset * 2 + small refine)
        Pair half = findBestMatch(ref1, tgt1, reference.width1, reference.height1, gx2 * 2, gy2 * 2, 2, 1, bestScale2);
        int gx1 = ((Number) half.getFirst()).intValue();
        int gy1 = ((Number) half.getSecond()).intValue();

        float bestScale1 = bestScale2;

        if (refineRange > 0.0005f) {
            // A narrower sweep runs ±0.010 around the first scale in 0.0015 steps, clipped to the
            // 1 ± refineRange band so it never leaves the first sweep's range.
            float fsStart = bestScale2 - 0.010f;
            float fsEnd = bestScale2 + 0.010f;
            float clampLow = 1.0f - refineRange;
            float clampHigh = 1.0f + refineRange;
            if (fsEnd > clampHigh) fsEnd = clampHigh;
            if (fsStart < clampLow) fsStart = clampLow;
            float sStep1 = 0.0015f;
            double bestS1 = Double.MAX_VALUE;
            for (float sc = fsStart; sc <= fsEnd + 0.0001f; sc += sStep1) {
                double err = sampleDifference(ref1, tgt1, reference.width1, reference.height1, gx1, gy1, sc, 2);
                if (err < bestS1) {
                    bestS1 = err;
                    bestScale1 = sc;
                }
            }
        }

        // Full resolution
        Pair full = findBestMatch(ref0, tgt0, reference.width0, reference.height0, gx1 * 2, gy1 * 2, 2, 2, bestScale1);
        int dx = ((Number) full.getFirst()).intValue();
        int dy = ((Number) full.getSecond()).intValue();

        float finalScale = bestScale1;
        if (refineRange > 0.0005f) {
            // The final scale sweep runs ±0.0024 around the previous best in 0.0006 steps,
            // sampling every third pixel.
            float fsStart = bestScale1 - 0.0024f;
            float fsEnd = bestScale1 + 0.0024f;
            float clampLow = 1.0f - refineRange;
            float clampHigh = 1.0f + refineRange;
            if (fsEnd > clampHigh) fsEnd = clampHigh;
            if (fsStart < clampLow) fsStart = clampLow;
            float sStep0 = 0.0006f;
            double bestS0 = Double.MAX_VALUE;
            for (float sc = fsStart; sc <= fsEnd + 0.00005f; sc += sStep0) {
                double err = sampleDifference(ref0, tgt0, reference.width0, reference.height0, dx, dy, sc, 3);
                if (err < bestS0) {
                    bestS0 = err;
                    finalScale = sc;
                }
            }
        }

        int clamp0 = searchRadiusCoarse;
        // The offset is in working-level pixels, so it is multiplied by s into frame pixels and
        // clamped to the search radius. For example, dx = 40 with s = 2 gives 80, clamped to 60.
        int cdx = RangesKt.coerceIn(dx * s, -clamp0, clamp0);
        int cdy = RangesKt.coerceIn(dy * s, -clamp0, clamp0);

        // Scale needs no conversion because it is a ratio and holds at every level.
        return new Transform2D((float) cdx, (float) cdy, finalScale);
    }

    // Exhaustive search of the offset with the lowest difference within the given radius.
    public static Pair findBestMatch(float[] ref, float[] tgt, int w, int h, int startX, int startY, int radius, int step, float scale) {
        double bestSad = Double.MAX_VALUE;
        int bestX = startX;
        int bestY = startY;
        for (int y = startY - radius; y <= startY + radius; y++) {
            for (int x = startX - radius; x <= startX + radius; x++) {
                double sad = sampleDifference(ref, tgt, w, h, x, y, scale, step);
                if (sad < bestSad) {
                    bestSad = sad;
                    bestX = x;
                    bestY = y;
                }
            }
        }
        return new Pair(Integer.valueOf(bestX), Integer.valueOf(bestY));
    }

    public static GrayPyramid buildGrayPyramids(int[] pixels, int width, int height) {
        // Luma uses the BT.601 weights; pixels must hold at least width·height entries.
        float[] base = new float[width * height];
        for (int i = 0; i < base.length; i++) {
            int c = pixels[i];
            int r = (c >>> 16) & 0xFF;
            int g = (c >>> 8) & 0xFF;
            int b = c & 0xFF;
            base[i] = 0.299f * r + 0.587f * g + 0.114f * b;
        }

        float[] workingBase = base;
        int workW = width;
        int workH = height;
        int scaleExtra = 1;

        int maxDim = Math.max(width, height);
        // Only one extra halving is done, so 4000×3000 gives a 2000×1500 working level, 1000×750
        // and 500×375, with scale 2.
        if (maxDim > 2000) {
            Triple half = downsampleHalf(workW, workH, workingBase);
            workingBase = (float[]) half.getFirst();
            workW = ((Number) half.getSecond()).intValue();
            workH = ((Number) half.getThird()).intValue();
            scaleExtra++;
        }

        Triple level1 = downsampleHalf(workW, workH, workingBase);
        float[] lvl1 = (float[]) level1.getFirst();
        int w1 = ((Number) level1.getSecond()).intValue();
        int h1 = ((Number) level1.getThird()).intValue();

        Triple level2 = downsampleHalf(w1, h1, lvl1);
        float[] lvl2 = (float[]) level2.getFirst();
        int w2 = ((Number) level2.getSecond()).intValue();
        int h2 = ((Number) level2.getThird()).intValue();

        return new GrayPyramid(
                edgeMagnitude(workW, workH, workingBase),
                workW,
                workH,
                edgeMagnitude(w1, h1, lvl1),
                w1,
                h1,
                edgeMagnitude(w2, h2, lvl2),
                w2,
                h2,
                scaleExtra
        );
    }

    public static Triple downsampleHalf(int w, int h, float[] src) {
        // Each output pixel is the mean of a 2×2 block; an odd width or height drops the last
        // column or row (w = 5 gives nw = 2 from columns 0..3).
        int nw = w / 2;
        if (nw < 1) nw = 1;
        int nh = h / 2;
        if (nh < 1) nh = 1;
        float[] dst = new float[nw * nh];

        for (int y = 0; y < nh; y++) {
            int y0 = y * 2;
            int y1 = y0 + 1;
            // The clamps matter only when a dimension is 1, where the output stays 1 and both taps
            // read the same pixel.
            if (y0 > h - 1) y0 = h - 1;
            if (y1 > h - 1) y1 = h - 1;
            int row0 = y0 * w;
            int row1 = y1 * w;
            int drow = y * nw;
            for (int x = 0; x < nw; x++) {
                int x0 = x * 2;
                int x1 = x0 + 1;
                if (x0 > w - 1) x0 = w - 1;
                if (x1 > w - 1) x1 = w - 1;
                dst[drow + x] = 0.25f * (src[row0 + x0] + src[row0 + x1] + src[row1 + x0] + src[row1 + x1]);
            }
        }
        return new Triple(dst, nw, nh);
    }

    // Sobel gradient magnitude as |gx| + |gy|; the one-pixel border stays zero.
    public static float[] edgeMagnitude(int w, int h, float[] base) {
        float[] edge = new float[w * h];
        // Images under 3 px in either direction have no interior, so an all-zero map is returned.
        if (w < 3 || h < 3) return edge;

        for (int y = 1; y < h - 1; y++) {
            int row0 = (y - 1) * w;
            int row1 = y * w;
            int row2 = (y + 1) * w;
            for (int x = 1; x < w - 1; x++) {
                float a00 = base[row0 + x - 1];
                float a01 = base[row0 + x];
                float a02 = base[row0 + x + 1];
                float a10 = base[row1 + x - 1];
                float a12 = base[row1 + x + 1];
                float a20 = base[row2 + x - 1];
                float a21 = base[row2 + x];
                float a22 = base[row2 + x + 1];
                // gx is (a02 + 2·a12 + a22) − (a00 + 2·a10 + a20), right column minus left; gy is
                // bottom row minus top row in the same way.
                float gx = Math.abs(a12 * 2.0f + (-a00 - a10 * 2.0f - a20 + a02) + a22);
                float gy = Math.abs(a21 * 2.0f + (-a00 - a01 * 2.0f - a02 + a20) + a22);
                edge[row1 + x] = gy + gx;
            }
        }
        return edge;
    }

    public static int[] transformBitmapPixels(int[] src, int w, int h, Transform2D f) {
        // An identity transform returns the input array itself, not a new one.
        if (f.isIdentity()) return src;

        int[] out = new int[w * h];
        float cx = w * 0.5f;
        float cy = h * 0.5f;
        float txVal = f.translateX;
        float tyVal = f.translateY;
        float scaleValue = f.scale;
        int maxX = w - 1;
        int maxY = h - 1;

        for (int y = 0; y < h; y++) {
            // Uses the same inverse mapping as sampleDifference, with output pixel (x, y) read
            // from the source at (x − cx − tx)·scale + cx, so a transform from findAlignment pulls
            // the target onto the reference.
            float sy0 = ((y - cy - tyVal) * scaleValue) + cy;
            // Source coordinates are clamped into the image, so areas uncovered by the shift
            // repeat the edge pixels instead of leaving gaps.
            float sy = RangesKt.coerceIn(sy0, 0.0f, maxY);
            int y0 = (int) sy;
            int y1 = y0 + 1;
            if (y1 > maxY) y1 = maxY;
            float fy = sy - y0;
            int row0 = y0 * w;
            int row1 = y1 * w;
            int drow = y * w;
            for (int x = 0; x < w; x++) {
                float sx0 = ((x - cx - txVal) * scaleValue) + cx;
                float sx = RangesKt.coerceIn(sx0, 0.0f, maxX);
                int x0 = (int) sx;
                int x1 = x0 + 1;
                if (x1 > maxX) x1 = maxX;
                float fx = sx - x0;
                int c00 = src[row0 + x0];
                int c10 = src[row0 + x1];
                int c01 = src[row1 + x0];
                int c11 = src[row1 + x1];
                float w00 = (1.0f - fx) * (1.0f - fy);
                float w10 = fx * (1.0f - fy);
                float w01 = (1.0f - fx) * fy;
                float w11 = fx * fy;
                // Bilinear weights sum to 1, and each channel is truncated and clamped to 0..255;
                // alpha is always set opaque.
                int r = RangesKt.coerceIn((int) (w00 * ((c00 >>> 16) & 255) + w10 * ((c10 >>> 16) & 255) + w01 * ((c01 >>> 16) & 255) + w11 * ((c11 >>> 16) & 255)), 0, 255);
                int g = RangesKt.coerceIn((int) (w00 * ((c00 >>> 8) & 255) + w10 * ((c10 >>> 8) & 255) + w01 * ((c01 >>> 8) & 255) + w11 * ((c11 >>> 8) & 255)), 0, 255);
                int b = RangesKt.coerceIn((int) (w00 * (c00 & 255) + w10 * (c10 & 255) + w01 * (c01 & 255) + w11 * (c11 & 255)), 0, 255);
                out[drow + x] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        return out;
    }

    public static Transform2D composeTransform(Transform2D f, Transform2D base) {
        float s = f.scale;
        // The scale used as a divisor is floored at 0.5 so that the division cannot blow up the
        // translation.
        if (s < 0.5f) {
            s = 0.5f;
        }
        // base's translation is divided by f's scale and added to f's. For example, f = (10, 0,
        // 1.02) and base = (5, 0, 1.01) give tx ≈ 14.90 and scale ≈ 1.0302, which is kept within
        // 0.8..1.25.
        float tx = f.translateX + base.translateX / s;
        float ty = f.translateY + base.translateY / s;
        float scaleValue = f.scale * base.scale;
        float finalS = RangesKt.coerceIn(scaleValue, 0.8f, 1.25f);
        return new Transform2D(tx, ty, finalS);
    }
}
