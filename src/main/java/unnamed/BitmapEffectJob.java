/*
 * Runs as a Kotlin suspend lambda: invoke builds a fresh job bound to the given continuation
 * through create and runs invokeSuspend, which does all of its work with no suspension point. Each
 * stage takes the current bitmap and returns a new one. The replaced bitmap is recycled unless it
 * is the source. scaleX and scaleY are derived once from the rotated size, and they map normalized
 * positions from the original frame into the processed frame for the crop circle, the measurement
 * points and the scale-bar anchor.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 对 [sourceBitmap] 依次应用预处理、增强滤镜、圆形裁切、测量标记和标尺，生成导出图片。
 * 处理过程中被替换的中间 bitmap 会被回收，源图不回收。
 */
public final class BitmapEffectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap sourceBitmap;
    public final float scale;
    public final float originalWidth;
    public final float originalHeight;
    public final EnhanceState filter;
    public final ImageState layerParams;
    public final CircleRegion cropRect;
    public final boolean applyCrop;
    public final boolean drawMeasurements;
    public final List strokes;
    public final boolean drawScaleBar;

    public BitmapEffectJob(Bitmap bitmap, float scale, float originalWidth, float originalHeight,
                    EnhanceState filter, ImageState layerParams, CircleRegion cropRect,
                    boolean applyCrop, boolean drawMeasurements, List strokes, boolean drawScaleBar,
                    Continuation continuation) {
        // Arity 2 matches the two-argument invoke, which receives the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.sourceBitmap = bitmap;
        this.scale = scale;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.filter = filter;
        this.layerParams = layerParams;
        this.cropRect = cropRect;
        this.applyCrop = applyCrop;
        this.drawMeasurements = drawMeasurements;
        this.strokes = strokes;
        this.drawScaleBar = drawScaleBar;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        // Each call copies the captured arguments into a new job, so one job object can be started
        // more than once; Unit is the resume value.
        return ((BitmapEffectJob) create(coroutineScope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the captured arguments and the new continuation go
        // into the copy.
        List strokes = this.strokes;
        boolean drawScaleBar = this.drawScaleBar;
        return new BitmapEffectJob(this.sourceBitmap, this.scale, this.originalWidth, this.originalHeight, this.filter, this.layerParams, this.cropRect, this.applyCrop, this.drawMeasurements, strokes, drawScaleBar, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, that exception is rethrown before
        // any bitmap work starts.
        ResultKt.throwOnFailure(obj);
        Bitmap sourceBitmap = this.sourceBitmap;
        float sampleScale = this.scale;

        // 1. 预处理源图（宽/高至少按 1 计，避免除零）
        Bitmap rotated = FocusStacker.rotateBitmap(sourceBitmap, sampleScale, false);
        float rotatedWidth = Math.max(rotated.getWidth(), 1f);
        float rotatedHeight = Math.max(rotated.getHeight(), 1f);
        // 以处理后实际像素尺寸为基准换算裁切框和标记坐标
        float scaleX = this.originalWidth / rotatedWidth;
        float scaleY = this.originalHeight / rotatedHeight;

        // 2. 应用增强滤镜
        Bitmap bitmap = rotated;
        EnhanceState filter = this.filter;
        if (!filter.isNeutral()) {
            Bitmap result = ImageEnhancer.applyEnhancement(rotated, filter);
            // Rotation may return the source itself. Recycling is limited to an intermediate
            // bitmap, so the caller's source stays usable.
            if (rotated != sourceBitmap) {
                rotated.recycle();
            }
            bitmap = result;
        }

        ImageState layerParams = this.layerParams;
        CircleRegion cropRect = this.cropRect;

        // 3. 计算圆形裁切区域，按需裁切
        int bitmapWidth = sourceBitmap.getWidth();
        int bitmapHeight = sourceBitmap.getHeight();
        CircleMask masked = FocusStacker.computeCircleMask(layerParams, cropRect, bitmapWidth, bitmapHeight);
        // 将圆心映射到处理后图片的归一化坐标
        CircleRegion circleRegion = new CircleRegion(
                RangesKt.coerceIn(0.5f + (masked.centerX / this.originalWidth - 0.5f) * scaleX, 0.0f, 1.0f),
                RangesKt.coerceIn(0.5f + (masked.centerY / this.originalHeight - 0.5f) * scaleY, 0.0f, 1.0f),
                masked.radius,
                bitmap.getWidth(),
                bitmap.getHeight(),
                true
        );
        // drawCircleMask receives a copy of the layer parameters with the fields selected by the
        // bitmask argument replaced. The unmodified layerParams still feed the mask geometry and
        // the scale bar.
        ImageState copy = ImageState.copy$default(this.layerParams, false, null, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 15487
        );
        if (this.applyCrop) {
            Bitmap circleMasked = FocusStacker.drawCircleMask(bitmap, copy, circleRegion);
            // 圆形裁切产生了新 bitmap，回收中间状态
            if (bitmap != sourceBitmap) bitmap.recycle();
            bitmap = circleMasked;
        }

        // 4. 标尺信息
        ScaleBarSpec scaleBarInfo = FocusStacker.computeScaleBarWithCalibration(layerParams, cropRect, sourceBitmap.getWidth(), null);

        // 5. 绘制测量标记（坐标映射到处理后空间）
        if (this.drawMeasurements) {
            List strokes = this.strokes;
            // With measurements on but no strokes, the bitmap passes through untouched and nothing
            // is recycled.
            if (!strokes.isEmpty()) {
                ArrayList mappedStrokes = new ArrayList(CollectionsKt.collectionSizeOrDefault(strokes, 10));
                Iterator iterator = strokes.iterator();
                while (iterator.hasNext()) {
                    MeasureItem stroke = (MeasureItem) iterator.next();
                    Iterable points = stroke.points;
                    ArrayList mappedPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                    Iterator iterator2 = points.iterator();
                    while (iterator2.hasNext()) {
                        MapPoint point = (MapPoint) iterator2.next();
                        mappedPoints.add(new MapPoint(
                                RangesKt.coerceIn(ColorStringWriter.scaleAbout(point.x, 0.5f, scaleX, 0.5f), 0.0f, 1.0f),
                                RangesKt.coerceIn(ColorStringWriter.scaleAbout(point.y, 0.5f, scaleY, 0.5f), 0.0f, 1.0f))
                        );
                    }
                    // Only the point list is replaced; every other stroke attribute is carried
                    // over by copyWithPoints.
                    mappedStrokes.add(MeasureItem.copyWithPoints(stroke, mappedPoints));
                }
                // The scale info's µm per pixel measures the drawn marks.
                Bitmap measured = MeasureUiUtils.drawMeasurements(bitmap, mappedStrokes, scaleBarInfo.micronsPerPixel);
                if (bitmap != sourceBitmap) bitmap.recycle();
                bitmap = measured;
            }
        }

        // 6. 绘制标尺
        if (!this.drawScaleBar) {
            return bitmap;
        }
        // The bar anchor is remapped with the same factors and clamping as the stroke points, so
        // the bar keeps its relative place in the processed frame.
        ImageState labelParams = ImageState.copy$default(layerParams, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false,
                RangesKt.coerceIn(ColorStringWriter.scaleAbout(layerParams.barX, 0.5f, scaleX, 0.5f), 0.0f, 1.0f),
                RangesKt.coerceIn(ColorStringWriter.scaleAbout(layerParams.barY, 0.5f, scaleY, 0.5f), 0.0f, 1.0f), 4095
        );
        Bitmap labeled = FocusStacker.drawScaleBar(bitmap, labelParams, scaleBarInfo);
        // The bitmap that went into drawScaleBar is recycled only after the labelled result
        // exists.
        if (bitmap != sourceBitmap) bitmap.recycle();
        return labeled;
    }
}
