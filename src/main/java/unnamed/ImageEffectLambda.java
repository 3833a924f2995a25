/*
 * Runs as a coroutine body that builds an export bitmap from a StitchResult. It rotates the
 * source, optionally enhances it, optionally draws measurements with their points rescaled, and
 * optionally draws a scale bar. The result is returned directly without suspending. Each
 * intermediate bitmap is recycled once it is replaced, but the caller's source bitmap is never
 * recycled.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class ImageEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   public final StitchResult source;
   public final float scale;
   public final EnhanceState cropShape;
   public final Float size;
   public final ImageState style;
   public final boolean blur;
   public final List points;
   public final boolean shadow;

   public ImageEffectLambda(final StitchResult source, final float scale, final EnhanceState cropShape, final Float size, final ImageState style, final boolean blur, final List points, final boolean shadow, final Continuation completion) {
      super(2, completion);
      this.source = source;
      this.scale = scale;
      this.cropShape = cropShape;
      this.size = size;
      this.style = style;
      this.blur = blur;
      this.points = points;
      this.shadow = shadow;
   }

   @Override
   public final Object invoke(Object scopeObj, Object completionObj) {
      CoroutineScope scope = (CoroutineScope) scopeObj;
      // Follows the suspend-lambda pattern: create a fresh instance bound to the completion, then
      // run its body with Unit.
      return ((ImageEffectLambda) this.create(scope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      List points = this.points;
      boolean shadow = this.shadow;
      // The scope argument is ignored, and only the captured values and the completion are carried
      // over.
      return new ImageEffectLambda(this.source, this.scale, this.cropShape, this.size, this.style, this.blur, points, shadow, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before any bitmap work begins.
      ResultKt.throwOnFailure(result);
      StitchResult source = this.source;
      Bitmap original = source.bitmap;
      Bitmap sourceBitmap = source.bitmap;
      float width = (float) original.getWidth();
      // The original width and height are clamped to at least 1, so later ratios never divide by
      // zero.
      if (width < 1.0F) {
         width = 1.0F;
      }

      float height = (float) sourceBitmap.getHeight();
      if (height < 1.0F) {
         height = 1.0F;
      }

      // The rotated bitmap may be the source itself, which is why every recycle checks identity
      // against sourceBitmap.
      Bitmap bitmap = FocusStacker.rotateBitmap(sourceBitmap, this.scale, false);
      EnhanceState cropShape = this.cropShape;
      if (!cropShape.isNeutral()) {
         Bitmap enhanced = ImageEnhancer.applyEnhancement(bitmap, cropShape);
         if (bitmap != sourceBitmap) {
            bitmap.recycle();
         }

         bitmap = enhanced;
      }

      float newWidth = (float) bitmap.getWidth();
      float clampedWidth = newWidth < 1.0F ? 1.0F : newWidth;
      float newHeight = (float) bitmap.getHeight();
      // The ratios map normalized positions measured on the original onto the rotated or enhanced
      // bitmap. Example: 1000 wide originally and 2000 after rotation gives 0.5.
      float scaleX = width / clampedWidth;
      float scaleY = height / (newHeight < 1.0F ? 1.0F : newHeight);
      ImageState style = this.style;
      Float size = this.size;
      float pixelsPerUnit;
      // A supplied size overrides calibration. Otherwise the value is the micronsPerPixel from the
      // scale-bar calibration of the source.
      if (size != null) {
         pixelsPerUnit = size;
      } else {
         pixelsPerUnit = FocusStacker.computeScaleBarWithCalibration(style, source.circle, source.sampleCount, null).micronsPerPixel;
      }

      if (this.blur) {
         List points = this.points;
         // With no measurement items, the bitmap passes through untouched.
         if (!points.isEmpty()) {
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            for (MeasureItem item : (List<MeasureItem>) points) {
               Iterable itemPoints = item.points;
               ArrayList scaledPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemPoints, 10));
               for (MapPoint point : (Iterable<MapPoint>) itemPoints) {
                  // Each normalized coordinate goes through ColorStringWriter.scaleAbout with the
                  // axis ratio and is then clamped to 0..1, so marks stay inside the image.
                  scaledPoints.add(new MapPoint(RangesKt.coerceIn(ColorStringWriter.scaleAbout(point.x, 0.5F, scaleX, 0.5F), 0.0F, 1.0F),
                          RangesKt.coerceIn(ColorStringWriter.scaleAbout(point.y, 0.5F, scaleY, 0.5F), 0.0F, 1.0F)));
               }
               items.add(MeasureItem.copyWithPoints(item, scaledPoints));
            }

            Bitmap measured = MeasureUiUtils.drawMeasurements(bitmap, items, pixelsPerUnit);
            if (bitmap != sourceBitmap) {
               bitmap.recycle();
            }

            bitmap = measured;
         }
      }

      if (this.shadow) {
         // The scale bar is calibrated against the source width and the resolved pixelsPerUnit.
         // Its drawn position is a copy of style whose bar coordinates are scaled and clamped like
         // the points.
         ScaleBarSpec scaleInfo = FocusStacker.computeScaleBarWithCalibration(style, null, sourceBitmap.getWidth(), Float.valueOf(pixelsPerUnit));
         Bitmap withScaleBar = FocusStacker.drawScaleBar(bitmap,
                 ImageState.copy$default(style, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false,
                 RangesKt.coerceIn(ColorStringWriter.scaleAbout(style.barX, 0.5F, scaleX, 0.5F), 0.0F, 1.0F), RangesKt.coerceIn(ColorStringWriter.scaleAbout(style.barY, 0.5F, scaleY, 0.5F), 0.0F, 1.0F), 4095),
                 scaleInfo);
         if (bitmap != sourceBitmap) {
            bitmap.recycle();
         }

         return withScaleBar;
      }

      return bitmap;
   }
}
