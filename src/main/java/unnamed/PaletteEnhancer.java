/*
 * Per-frame pixel pipeline. invoke takes a frame index and fetches that frame's packed RGB int
 * array from base. Every frame other than index first may then be warped with the Transform2D
 * stored at its index and have its channels scaled toward the target mean brightness held in
 * saturation. The values second and third are passed unchanged to FrameAligner and FocusStacker.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Wraps a frame source; frames other than the base frame are optionally transformed and
 * have their brightness scaled towards a target value.
 */
public final class PaletteEnhancer implements Function1 {
    public final Function1 base;
    public final StackingParams config;
    public final ArrayList palettes;
    public final int first;
    public final int second;
    public final int third;
    public final boolean enhance;
    public final float saturation;
    public PaletteEnhancer(Function1 source, StackingParams group, int base, int size, int offset,
                            ArrayList palettes, boolean enhance, float saturation) {
        this.base = source;
        this.config = group;
        this.first = base;
        this.second = size;
        this.third = offset;
        this.palettes = palettes;
        this.enhance = enhance;
        this.saturation = saturation;
    }

    @Override
    public final Object invoke(Object i) {
        Integer v = (Integer) i;
        int[] raw = (int[]) base.invoke(i);
        int[] pixels = raw;
        // When autoAlign is on, palettes must hold a Transform2D at index v for every
        // non-reference frame requested.
        if (config.autoAlign && v != first)
            pixels = FrameAligner.transformBitmapPixels(pixels, second, third, (Transform2D) palettes.get(v));
        // saturation is the target mean brightness; a target of 8 or less turns the gain off.
        if (enhance && v != first && saturation > 8.0f) {
            float avg = FocusStacker.meanBrightness(pixels, second, third);
            // Frames with a mean brightness below 8 are returned without scaling, which also keeps
            // saturation / avg away from tiny divisors.
            if (avg >= 8.0f) {
                // Channel gain limited to 0.84..1.18; skipped when it is practically 1.
                float scale = RangesKt.coerceIn(saturation / avg, 0.84f, 1.18f);
                if (!(Math.abs(scale - 1.0f) < 0.01f)) {
                    // Writes into a new array, leaving the possibly shared source array unchanged.
                    // For example, a target of 120 with a mean of 100 gives 1.2, clamped to 1.18;
                    // a red of 200 then becomes 236, and a green of 250 caps at 255.
                    int[] out = new int[pixels.length];
                    for (int pi = 0, plen = pixels.length; pi < plen; pi++) {
                        int pixel = pixels[pi];
                        int r = (int) ((pixel >>> 16 & 0xFF) * scale);
                        int g = (int) ((pixel >>> 8 & 0xFF) * scale);
                        int b = (int) ((pixel >>> 0 & 0xFF) * scale);
                        // Alpha is forced to opaque, and each channel is truncated toward zero and
                        // clamped to 0..255.
                        out[pi] = 0xFF000000 | RangesKt.coerceIn(r, 0, 255) << 16 | RangesKt.coerceIn(g, 0, 255) << 8 | RangesKt.coerceIn(b, 0, 255) << 0;
                    }
                    return out;
                }
            }
        }
        return pixels;
    }
}
