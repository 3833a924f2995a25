/*
 * Prepares a pair of bitmaps as a suspend lambda. The source is downscaled and rotated, while the
 * reference is rotated, shrunk to a fixed 73 by 55 grid, turned into centred luminance and
 * blurred. invoke builds a fresh copy through create on each call, so the captured bitmaps and
 * settings are shared between runs but no per-run state is. The result pairs the rotated source
 * with the 4015-value blurred grid in a GradientResult.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class ImagePairSmoothingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap source;
    public final float sourceSigma;
    public final Bitmap reference;
    public final float referenceSigma;
    public final FilterSettings settings;

    public ImagePairSmoothingCoroutine(Bitmap source, float downscale, Bitmap reference, float referenceSigma, FilterSettings filterSettings, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.sourceSigma = downscale;
        this.reference = reference;
        this.referenceSigma = referenceSigma;
        this.settings = filterSettings;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        return ((ImagePairSmoothingCoroutine) create(taskScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object instance, Continuation completion) {
        return new ImagePairSmoothingCoroutine(this.source, this.sourceSigma, this.reference, this.referenceSigma, this.settings, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float[] smoothed;
        float f = 1.0f;
        ResultKt.throwOnFailure(obj);
        Bitmap source = this.source;
        int width = source.getWidth();
        int height = source.getHeight();
        // Clamping to 1 only protects the scale computation from division by zero; the scaled size
        // below reads the real dimensions again.
        if (width < 1) {
            width = 1;
        }
        if (height < 1) {
            height = 1;
        }
        // Limit the longer side to 720 pixels without upscaling
        float min = 720.0f / Math.max(width, height);
        // f stays at 1 for images already within 720 pixels. For example, 1440x1080 gives 0.5 and
        // scales to 720x540, while 400x300 gives 1.8 and keeps f at 1.
        if (min <= 1.0f) {
            f = min;
        }
        // Each side is floored at 64 independently, so a 50x40 image becomes 64x64 and its aspect
        // ratio changes.
        int scaledWidth = Math.max(64, MathKt.roundToInt(source.getWidth() * f));
        int scaledHeight = Math.max(64, MathKt.roundToInt(source.getHeight() * f));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        Bitmap rotated = FocusStacker.rotateBitmap(scaled, this.sourceSigma, true);
        // The scaled bitmap is recycled only when rotation returned a different one and it is not
        // the source, so neither the result nor the source is recycled.
        if (rotated != scaled && scaled != source) {
            scaled.recycle();
        }
        float sigmaMap = this.referenceSigma;
        Bitmap xreference = this.reference;
        Bitmap xraw = FocusStacker.rotateBitmap(xreference, sigmaMap, true);
        Bitmap xreferenceReduced = Bitmap.createScaledBitmap(xraw, 73, 55, true);
        // Only an intermediate rotated copy is recycled; when rotation returned the reference
        // itself, it is left alone.
        if (xraw != xreference) {
            xraw.recycle();
        }
        // 4015 is 73 times 55: one int for each pixel of the reduced reference, read row by row
        // with a stride of 73.
        int[] pixels = new int[4015];
        xreferenceReduced.getPixels(pixels, 0, 73, 0, 0, 73, 55);
        xreferenceReduced.recycle();
        float[] blurBuffer = new float[4015];
        for (int i = 0; i < 4015; i++) {
            int pixel = pixels[i];
            // Channels come from packed ARGB ints (blue in the low byte, then green, then red) and
            // are weighted 0.114, 0.587 and 0.299. The sum is scaled to 0..1 and shifted to
            // -0.5..0.5.
            float lum_ = ((float) (pixel & 255)) * 0.114F;
            float lum__ = ((float) ((pixel >>> 8) & 255)) * 0.587F;
            float lum = lum_ + (lum__ + (((float) ((pixel >>> 16) & 255)) * 0.299F));
            blurBuffer[i] = (lum / 255.0f) - 0.5f;
        }
        // Passes are clamped to 0..4: 0 returns the unblurred luminance, and a setting of 9 runs
        // only 4 passes.
        int passes = RangesKt.coerceIn(this.settings.smoothPasses, 0, 4);
        // Each pass applies a 3x3 binomial blur with clamped edges
        for (int pass = 0; pass < passes; pass++) {
            smoothed = new float[4015];
            for (int fy = 0; fy < 55; fy++) {
                // At the edges a row or column serves as its own neighbour, so row 0 uses its own
                // values as the row above.
                int above = Math.max(fy - 1, 0);
                int below = Math.min(fy + 1, 54);
                for (int fx_ = 0; fx_ < 73; fx_++) {
                    int left = Math.max(fx_ - 1, 0);
                    int right = Math.min(fx_ + 1, 72);
                    float tl_ = blurBuffer[above * 73 + left];
                    float tm_ = blurBuffer[above * 73 + fx_] * 2.0F;
                    float tr_ = blurBuffer[above * 73 + right];
                    float upToTop = tl_ + tm_ + tr_;
                    float ml_ = blurBuffer[fy * 73 + left] * 2.0F;
                    float mm_ = blurBuffer[fy * 73 + fx_] * 4.0F;
                    float mr_ = blurBuffer[fy * 73 + right] * 2.0F;
                    float upToMiddle = upToTop + ml_ + mm_ + mr_;
                    float bl_ = blurBuffer[below * 73 + left];
                    float bm_ = blurBuffer[below * 73 + fx_] * 2.0F;
                    float br_ = blurBuffer[below * 73 + right];
                    // The 1-2-1 by 1-2-1 weights sum to 16, so a uniform grid keeps its value.
                    float avg = (upToMiddle + bl_ + bm_ + br_) / 16.0F;
                    smoothed[fy * 73 + fx_] = avg;
                }
            }
            // Each pass reads only the previous buffer, so a new array is allocated rather than
            // blurring in place.
            blurBuffer = smoothed;
        }
        return new GradientResult(rotated, blurBuffer);
    }
}
