/*
 * Adds Gaussian-weighted RGB values into per-pixel sums for the rows from the first argument up to
 * the second. For each pixel whose value lies within 1.25 of center, the weighted channel bytes go
 * into redSum, greenSum and blueSum and the weight goes into weights. Every array is indexed
 * row*width+column, so each must hold at least end*width entries. Separate row ranges touch
 * separate indices.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PixelAccumulator implements Function2 {
    public final int width;
    public final float[] values;
    public final float center;
    public final int[] pixels;
    public final float[] redSum;
    public final float[] greenSum;
    public final float[] blueSum;
    public final float[] weights;

    public PixelAccumulator(int i, float[] fArr, float f, int[] iArr, float[] fArr2, float[] fArr3, float[] fArr4, float[] fArr5) {
        this.width = i;
        this.values = fArr;
        this.center = f;
        this.pixels = iArr;
        this.redSum = fArr2;
        this.greenSum = fArr3;
        this.blueSum = fArr4;
        this.weights = fArr5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        // The end row is excluded. For example, (2, 4) processes rows 2 and 3.
        for (; intValue < intValue2; intValue++) {
            int width = this.width;
            int i2 = intValue * width;
            for (int i3 = 0; i3 < width; i3++) {
                int i4 = i2 + i3;
                float abs = Math.abs(this.values[i4] - this.center);
                // At distance 0 the weight is 1. Near the 1.25 cutoff it falls to about 0.056, and
                // pixels at 1.25 or beyond add nothing.
                if (abs < 1.25f) {
                    // Gaussian weight by distance from the center value
                    float exp = (float) Math.exp(-(abs * abs) * 1.8491125f);
                    // Red is taken from bits 16-23, green from 8-15 and blue from 0-7, each as
                    // 0-255 through the unsigned shift and mask. Bits 24-31 are ignored.
                    int i5 = this.pixels[i4];
                    this.redSum[i4] = (((i5 >>> 16) & 255) * exp) + this.redSum[i4];
                    this.greenSum[i4] = (((i5 >>> 8) & 255) * exp) + this.greenSum[i4];
                    this.blueSum[i4] = ((i5 & 255) * exp) + this.blueSum[i4];
                    this.weights[i4] += exp;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
