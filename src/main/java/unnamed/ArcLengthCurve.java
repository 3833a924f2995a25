/*
 * Maps a progress value between rangeStart and rangeEnd to a motion along a quarter ellipse from
 * the start point to the end point at constant speed, or along a straight line. The constructor
 * samples the quarter ellipse into the ArcPercentCache.e() array, turns it into normalized
 * cumulative arc lengths, and inverts that into a 101-entry table from arc-length fraction to
 * angle fraction. setProgress must run before getOffsetX or getOffsetY, because they read the
 * sinAngle and cosAngle it stores.
 */
package unnamed;

import java.util.Arrays;

public final class ArcLengthCurve
{
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    /**
     * True for arcType 1 always, for type 4 only when the end is below the start (dy > 0), and for
     * type 5 only when dy < 0; every other type keeps the arc forward.
     */
    public final boolean reversed;
    /**
     * A zero-width range makes this infinite, and every value derived from it follows.
     */
    public final float inverseRange;
    public final float[] lengthTable;
    public final float scaledDx;
    public final float scaledDy;
    public final float originX;
    public final float originY;
    public static float[] sharedBuffer;
    public float sinAngle;
    public float cosAngle;
    public final float totalLength;
    public final float speedScale;
    public final float rangeStart;
    public final float rangeEnd;
    public final boolean linear;

    public ArcLengthCurve(final int arcType, final float rangeStart, final float rangeEnd, final float startX, final float startY, final float endX, final float endY) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        final float dx = endX - startX;
        final float dy = endY - startY;
        boolean rev = false;
        if (1 == arcType) {
            rev = true;
        }
        else if (4 == arcType) {
            if (dy > 0.0f) {
                rev = true;
            }
        }
        else if (5 == arcType && dy < 0.0f) {
            rev = true;
        }
        this.reversed = rev;
        final float range = rangeEnd - rangeStart;
        this.inverseRange = 1.0f / range;
        // Type 3, or a |dx| or |dy| under 0.001, means a straight line, because a flat ellipse has
        // no usable curve.
        if (3 != arcType && !(Math.abs(dx) < 0.001f) && !(Math.abs(dy) < 0.001f)) {
            this.lengthTable = new float[101];
            this.scaledDx = (rev ? -1 : 1) * dx;
            this.scaledDy = dy * (rev ? 1 : -1);
            // For the arc, the origin is the corner the ellipse is centred on: it mixes one
            // coordinate of the start point with one of the end point, swapped when reversed.
            this.originX = (rev ? endX : startX);
            this.originY = (rev ? startY : endY);
            final float deltaY = startY - endY;
            // Cumulative lengths are written into the array from ArcPercentCache.e(), and its
            // length sets the sample count. Entry 0 is never written here, and the binary search
            // below expects the whole array ascending.
            final int sampleCount = ArcPercentCache.e().length;
            int sampleIndex = 0;
            float x1 = 0.0f;
            float currentLength = 0.0f;
            float y1 = 0.0f;
            // Sample the quarter ellipse and accumulate its arc length
            while (sampleIndex < sampleCount) {
                // Sample i sits at 90·i/(n-1) degrees, so the samples run evenly from 0 to 90.
                // With dx 3 and deltaY 4, the first point is (0, 4) and the last is (3, 0).
                final float angle = (float)Math.toRadians(90.0 * sampleIndex / (ArcPercentCache.e().length - 1));
                final float sinVal = (float)Math.sin(angle);
                final float cosVal = (float)Math.cos(angle);
                final float x2 = dx * sinVal;
                final float y2 = deltaY * cosVal;
                if (sampleIndex > 0) {
                    // Sums chord lengths between neighbouring samples to approximate the arc
                    // length up to each sample.
                    currentLength += (float)Math.hypot(x2 - x1, y2 - y1);
                    ArcPercentCache.e()[sampleIndex] = currentLength;
                }
                ++sampleIndex;
                x1 = x2;
                y1 = y2;
            }
            this.totalLength = currentLength;
            for (int length = ArcPercentCache.e().length, k = 0; k < length; ++k) {
                // Dividing by the total makes the last entry 1.0, so table lookups work in
                // fractions of the whole arc.
                ArcPercentCache.e()[k] /= currentLength;
            }
            // Build a lookup table mapping uniform progress to angle fraction
            for (int m = 0; m < 101; ++m) {
                final float targetVal = m / 100.0f;
                final float[] samples = ArcPercentCache.e();
                // A miss returns -(insertionPoint)-1. Example: if 0.5 lies between entry 10 (0.48)
                // and entry 11 (0.52), the search returns -12, so the code interpolates to 10 +
                // 0.02/0.04 = 10.5, then divides by n-1.
                final int index = Arrays.binarySearch(samples, 0, samples.length, targetVal);
                if (index >= 0) {
                    this.lengthTable[m] = index / (float)(ArcPercentCache.e().length - 1);
                }
                else if (index == -1) {
                    this.lengthTable[m] = 0.0f;
                }
                else {
                    final int insertionPoint = -index;
                    final float prevVal = ArcPercentCache.e()[insertionPoint - 2];
                    this.lengthTable[m] = (insertionPoint - 2 + (targetVal - prevVal) / (ArcPercentCache.e()[insertionPoint - 1] - prevVal)) / (ArcPercentCache.e().length - 1);
                }
            }
            // Distance per unit of progress. Example: a length of 200 over a range of 1000 gives
            // 0.2.
            this.speedScale = this.totalLength * this.inverseRange;
            this.linear = false;
        }
        else {
            this.totalLength = (float)Math.hypot(dy, dx);
            this.speedScale = this.totalLength * this.inverseRange;
            // On the line path, the origin fields hold slope per unit of progress, not a point,
            // and scaledDx and scaledDy are NaN.
            this.originX = dx / range;
            this.originY = dy / range;
            this.lengthTable = new float[101];
            this.scaledDx = Float.NaN;
            this.scaledDy = Float.NaN;
            this.linear = true;
        }
    }
    
    /**
     * Returns the tangent direction (scaledDx·cos, -scaledDy·sin) scaled to length speedScale,
     * with its sign flipped when the arc is reversed. getOffsetY returns the other component of
     * the same vector.
     */
    public final float getOffsetX() {
        final float dx = this.scaledDx * this.cosAngle;
        final float speed = (float)Math.hypot(dx, -this.scaledDy * this.sinAngle);
        final float scale = this.speedScale / speed;
        return this.reversed ? (-dx * scale) : (dx * scale);
    }
    
    public final float getOffsetY() {
        final float dx = this.scaledDx * this.cosAngle;
        final float dy = -this.scaledDy * this.sinAngle;
        final float speed = (float)Math.hypot(dx, dy);
        final float scale = this.speedScale / speed;
        return this.reversed ? (-dy * scale) : (dy * scale);
    }
    
    public final void setProgress(final float value) {
        // A reversed arc counts progress back from rangeEnd. Fractions at or below 0 pin to angle
        // 0, and fractions at or above 1 pin to the full quarter turn.
        final float fraction = (this.reversed ? (this.rangeEnd - value) : (value - this.rangeStart)) * this.inverseRange;
        float interpolated = 0.0f;
        if (!(fraction <= 0.0f)) {
            interpolated = 1.0f;
            if (!(fraction >= 1.0f)) {
                final float[] table = this.lengthTable;
                // Example: fraction 0.255 gives scaled 25.5, so table[25], table[26] and the
                // remainder 0.5 go to ColorStringWriter.mix.
                final float scaled = fraction * (table.length - 1);
                final int floorIdx = (int)scaled;
                final float lower = table[floorIdx];
                interpolated = ColorStringWriter.mix(table[floorIdx + 1], lower, scaled - floorIdx, lower);
            }
        }
        // The table fraction times π/2 gives the angle on the quarter ellipse.
        final double mappedAngle = interpolated * 1.5707964f;
        this.sinAngle = (float)Math.sin(mappedAngle);
        this.cosAngle = (float)Math.cos(mappedAngle);
    }
}
