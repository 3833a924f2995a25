/*
 * Applies a one-dimensional box blur along each row of a flat float array, writing scale times the
 * clamped window sum into output. Each row is channels floats long and starts at row*channels, so
 * a call writes only its own rows, and separate row ranges can run independently.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxBlurKernel implements Function2 {
    public final int channels;
    public final float[] input;
    public final int radius;
    public final float[] output;
    public final float scale;

    public BoxBlurKernel(int channels, float[] input, int radius, float[] output, float scale) {
        this.channels = channels;
        this.input = input;
        this.radius = radius;
        this.output = output;
        this.scale = scale;
    }

    // Blurs rows [from, to) with a sliding window, clamping at the row edges.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int row = (Integer) obj;
        int end = (Integer) obj2;
        for (; row < end; row++) {
            int width = this.channels;
            int start = row * width;
            float[] input = this.input;
            float first = input[start];
            int radius = this.radius;
            // Positions left of the row clamp to index 0, so the first value counts radius+1
            // times; for row [a,b,c,d] with radius 1, the sum starts at 2a and the loop below adds
            // b, giving 2a+b.
            float sum = first * (radius + 1);
            if (1 <= radius) {
                int k = 1;
                while (true) {
                    int last = width - 1;
                    if (k <= last) {
                        last = k;
                    }
                    sum += input[last + start];
                    if (k == radius) {
                        break;
                    }
                    k++;
                }
            }
            for (int x = 0; x < width; x++) {
                float value = scale * sum;
                output[start + x] = value;
                int right = x + radius + 1;
                int last = width - 1;
                if (right > last) {
                    right = last;
                }
                int left = x - radius;
                if (left < 0) {
                    left = 0;
                }
                // Slides the window by adding the clamped sample entering on the right and
                // dropping the one leaving on the left, so after x=0 the sum goes from 2a+b to
                // a+b+c.
                sum += input[right + start] - input[left + start];
            }
        }
        return Unit.INSTANCE;
    }
}
