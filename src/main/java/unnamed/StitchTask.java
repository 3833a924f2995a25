package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The panorama auto-align (step 2 to step 3): decodes the source images small, finds the eyepiece
 * circle on the first, places every frame against the one before it with TileMatcher inside the
 * cropped circle, and blends the placed frames (StitchCoroutine) into the StitchResult the editor
 * shows for fine-tuning; a reopened project's saved placements are blended as they are. A frame that
 * cannot be read or matched fails the run with a message naming it.
 */
public final class StitchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final List frames;
    public final Function1 progress;
    public final Application app;
    /** The editor's options: the cropped circle (cScale, cOx, cOy) and the compared share radiusMul. */
    public final StitchOptions settings;
    /** The run's options: tile rotation, the blend's switches and decode size. */
    public final StitchOptions options;

    public StitchTask(List frames, Function1 progress, Application app, StitchOptions settings, StitchOptions options,
                      Continuation continuation) {
        super(2, continuation);
        this.frames = frames;
        this.progress = progress;
        this.app = app;
        this.settings = settings;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StitchTask) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        StitchTask task = new StitchTask(frames, progress, app, settings, options, completion);
        task.receiver = receiver;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return stitch((CoroutineScope) this.receiver, this.frames, this.progress, this.app, this.settings, this.options,
                null);
    }

    /**
     * Stitches the frames: with placements null, each frame is first placed against the one before
     * it (auto-align); otherwise the given placements (a saved project's) are blended as they are.
     */
    public static StitchResult stitch(CoroutineScope scope, List frames, Function1 progress, Context app,
                                      StitchOptions settings, StitchOptions options, List placements) {
        long start = System.currentTimeMillis();
        int count = frames.size();
        if (count < 2) {
            throw new IllegalStateException("至少需要 2 张图片");
        }
        progress.invoke(new ProgressInfo("读取待拼接图片...", 0.05F));
        int[] full = TileMatcher.bounds(app, (Uri) frames.get(0));
        if (full == null) {
            throw new IllegalStateException("第 1 张图片无法读取");
        }
        // The blend works at the first frame's size, its longer side at most decodeMaxSide.
        float fullScale = Math.min(1.0F, (float) options.decodeMaxSide / Math.max(full[0], full[1]));
        int width = Math.max(1, Math.round(full[0] * fullScale));
        int height = Math.max(1, Math.round(full[1] * fullScale));
        float analysisScale = Math.min(1.0F, (float) TileMatcher.ANALYSIS_SIDE / Math.max(width, height));
        int aw = Math.max(1, Math.round(width * analysisScale));
        int ah = Math.max(1, Math.round(height * analysisScale));

        // Saved placements need only the first frame, for the circle.
        int analysed = placements == null ? count : 1;
        float[][] lumas = new float[analysed][];
        CircleRegion region = null;
        int[] pixels = new int[aw * ah];
        for (int i = 0; i < analysed; i++) {
            JobKt.ensureActive(scope.getCoroutineContext());
            progress.invoke(new ProgressInfo("分析第 " + (i + 1) + "/" + count + " 张...", 0.05F + 0.2F * i / count));
            Bitmap bitmap = TileMatcher.decode(app, (Uri) frames.get(i), aw, ah);
            if (bitmap == null) {
                throw new IllegalStateException("第 " + (i + 1) + " 张图片无法读取");
            }
            if (i == 0) {
                region = FocusStacker.detectCircleRegion(bitmap);
            }
            bitmap.getPixels(pixels, 0, aw, 0, 0, aw, ah);
            bitmap.recycle();
            lumas[i] = TileMatcher.luma(pixels);
        }

        if (placements == null) {
            // Only the cropped circle is compared, and of it only the inner radiusMul share.
            float cx = RangesKt.coerceIn(region.centerX + settings.cOx, 0.05F, 0.95F) * aw;
            float cy = RangesKt.coerceIn(region.centerY + settings.cOy, 0.05F, 0.95F) * ah;
            float radius = region.radius * settings.cScale * RangesKt.coerceIn(settings.radiusMul, 0.3F, 1.0F);
            progress.invoke(new ProgressInfo("匹配相邻图片的重叠区域...", 0.3F));
            IntPoint[] placed = TileMatcher.placeAll(lumas, aw, ah, cx, cy, radius, options.allowRot,
                    (float) width / aw);
            for (int i = 1; i < count; i++) {
                if (placed[i] == null) {
                    throw new IllegalStateException("第 " + (i + 1) + " 张与第 " + i + " 张重叠不足，无法自动对齐");
                }
            }
            placements = Arrays.asList(placed);
        }
        JobKt.ensureActive(scope.getCoroutineContext());

        // The circle at the blend's frame size.
        CircleRegion frameRegion = CircleRegion.copy$default(region, 0.0F, 0.0F, region.radius * width / aw, width,
                height, false, 35);
        StitchCoroutine blend = new StitchCoroutine(frames, frameRegion, options, width, height, placements, progress,
                app, start, null);
        blend.receiver = scope;
        return (StitchResult) blend.invokeSuspend(Unit.INSTANCE);
    }
}
