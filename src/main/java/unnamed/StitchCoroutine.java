/*
 * Stitches a list of frames into one panorama bitmap, where each frame contributes only a circular
 * region placed at its own shift from placements and optionally rotated. invokeSuspend runs in one
 * pass with no suspension points: it sizes the output from the union of all placed circles, capped
 * at 24 million pixels. It can fit a radial brightness falloff model and per-frame exposure gains
 * from small luma grids, then decodes each frame into feathered weighted sums and, when
 * anti-ghosting is on, nearest and second-nearest frame colours. It then normalises the sums and
 * may rebuild each pixel from the nearest-frame colour plus a blurred correction toward the
 * average, before returning a StitchResult. create stores the scope in receiver, which
 * invokeSuspend reads for a cancellation check before each frame, and progress goes to
 * progressListener with fractions between 0.74 and 1.0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Suspend lambda that takes a CoroutineScope and a Continuation; the final fields hold its
 * captured arguments and receiver holds the scope for the current run.
 */
public final class StitchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

      /**
       * Scope assigned by create and cast back to CoroutineScope in invokeSuspend, where its
       * context is checked for cancellation before each frame is processed.
       */
      public Object receiver;
      /**
       * One Uri per frame; its size sets the frame count, and placements is read with the same
       * indices, so placements must have at least this many entries.
       */
      public final List imageUris;
      /**
       * Circle of interest: centerX and centerY are fractions of the frame (multiplied by width
       * and height below), radius is in frame pixels.
       */
      public final CircleRegion region;
      public final StitchOptions options;
      /**
       * Frame size in pixels; every decoded bitmap is resized to exactly this before its pixels
       * are indexed, and all source indexing uses these values.
       */
      public final int width;
      public final int height;
      /**
       * IntPoint per frame: x and y shift of that frame in panorama pixels, plus a rotation in
       * degrees (converted with toRadians below).
       */
      public final List placements;
      /**
       * Receives ProgressInfo objects with a message and a completion fraction; it is called
       * synchronously from invokeSuspend.
       */
      public final Function1 progressListener;
      public final Context context;
      /**
       * Millisecond timestamp subtracted from currentTimeMillis to give the elapsed time stored in
       * the result.
       */
      public final long startTime;

      /**
       * Arity 2 matches invoke(scope, continuation); the continuation given here is the one
       * completed with the result of invokeSuspend.
       */
      public StitchCoroutine(List imageUris, CircleRegion baseRegion, StitchOptions options, int width, int height, List placements, Function1 progressListener, Context context, long startTime, Continuation continuation) {
            super(2, continuation);
            this.imageUris = imageUris;
            this.region = baseRegion;
            this.options = options;
            this.width = width;
            this.height = height;
            this.placements = placements;
            this.progressListener = progressListener;
            this.context = context;
            this.startTime = startTime;
      }

      /**
       * Builds a fresh instance bound to the given scope through create and runs its body at once
       * with Unit as the resume value, so the call returns the StitchResult or throws.
       */
      @Override
      public final Object invoke(Object p1, Object p2) {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((StitchCoroutine) this.create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      }

      /**
       * Copies every captured argument into a new instance so each run has its own state; only
       * receiver is set afterwards.
       */
      @Override
      public final Continuation create(Object receiver, Continuation completion) {
            StitchCoroutine coroutine =
                    new StitchCoroutine(imageUris, region, options, width, height, placements,
                            progressListener, context, startTime, completion);
            coroutine.receiver = receiver;
            return coroutine;
      }

      /**
       * Has no suspension points, so it runs to completion on its first call; all decoding and
       * per-pixel work happens on whichever thread runs the coroutine.
       */
      @Override
      public final Object invokeSuspend(Object result) {
            final CoroutineScope receiver = (CoroutineScope) this.receiver;
            // Rethrows if resumed with a failure; on the normal path result is Unit and is not
            // used further.
            ResultKt.throwOnFailure(result);
            List imageUris = this.imageUris;
            int count = imageUris.size();
            CircleRegion region = this.region;
            StitchOptions options = this.options;
            // The option offsets are added as fractions, and clamping keeps the centre at least 5%
            // in from each edge: centerX 0.9 plus cOx 0.1 becomes 0.95, so for width 4000
            // centerXPx is 3800.
            float baseCenterX = RangesKt.coerceIn(region.centerX + options.cOx, 0.05F, 0.95F);
            float baseCenterY = RangesKt.coerceIn(region.centerY + options.cOy, 0.05F, 0.95F);
            int width = this.width;
            float widthF = width;
            int height = this.height;
            float heightF = height;
            float centerYPx = baseCenterY * heightF;
            // Upper bound for the radius, 55% of the frame diagonal; for 4000×3000 the diagonal is
            // 5000, so maxRadius is 2750.
            float maxRadius = (float) Math.hypot(width, height) * 0.55F;
            // Radius in frame pixels after cScale, kept between 14% of the shorter side and
            // maxRadius; for 4000×3000 a region radius 300 with cScale 1 becomes 420.
            float radius = RangesKt.coerceIn(region.radius * options.cScale, Math.min(width, height) * 0.14F, maxRadius);
            // Bounding box of all placed circles in panorama pixels; the sentinels are replaced by
            // the first frame's edges.
            int minX = Integer.MAX_VALUE;
            float centerXPx = baseCenterX * widthF;
            int maxY = Integer.MIN_VALUE;
            int maxX = Integer.MIN_VALUE;
            int minY = Integer.MAX_VALUE;
            List placements = this.placements;

            // Each circle sits at its placement shift plus the circle centre, and the box grows to
            // hold its left, top, right and bottom, truncated by the int casts. Example: shift
            // (500, 0), centre (2000, 1500), radius 420 spans columns 2080 to 2920.
            for (int index = 0; index < count; index++) {
                  IntPoint point = (IntPoint) placements.get(index);
                  float px = point.x + centerXPx;
                  int left = (int) (px - radius);
                  float py = point.y + centerYPx;
                  int top = (int) (py - radius);
                  int right = (int) (px + radius);
                  int bottom = (int) (py + radius);
                  if (left < minX) {
                        minX = left;
                  }

                  if (top < minY) {
                        minY = top;
                  }

                  if (right > maxX) {
                        maxX = right;
                  }

                  if (bottom > maxY) {
                        maxY = bottom;
                  }
            }

            // Inclusive span of the box, at least 1; with minX 80 and maxX 2920 the panorama is
            // 2841 pixels wide before any downscaling.
            int outWidth = maxX - minX + 1;
            if (outWidth < 1) {
                  outWidth = 1;
            }

            int outHeight = maxY - minY + 1;
            if (outHeight < 1) {
                  outHeight = 1;
            }

            float scale;
            // Caps the output at 24 million pixels with one factor, keeping the aspect ratio:
            // 8000×6000 is 48 million, scale is √0.5 ≈ 0.707 and the size becomes 5656×4242. The
            // long product avoids int overflow, and every later output-space size, offset and
            // radius is multiplied by scale.
            if ((long) outWidth * outHeight > 24000000L) {
                  scale = (float) Math.sqrt(2.4E07 / ((double) outWidth * outHeight));
                  outWidth = (int) (outWidth * scale);
                  if (outWidth < 1) {
                        outWidth = 1;
                  }

                  outHeight = (int) (outHeight * scale);
                  if (outHeight < 1) {
                        outHeight = 1;
                  }
            } else {
                  scale = 1.0F;
            }

            // The buffers below have one entry per output pixel; the four anti-ghost buffers get
            // that size only when options.antiGhost is set and are empty otherwise, so they are
            // read only under seamBlending.
            int pixelCount = outWidth * outHeight;
            boolean seamBlending = options.antiGhost;
            float[] nearestDist;
            if (seamBlending) {
                  // Float.MAX_VALUE marks that no frame has reached this pixel yet; the final pass
                  // tests for that exact value to find uncovered pixels and pixels covered by a
                  // single frame.
                  nearestDist = new float[pixelCount];
                  for (int i = 0; i < pixelCount; i++) {
                        nearestDist[i] = Float.MAX_VALUE;
                  }
            } else {
                  nearestDist = new float[0];
            }

            float[] secondDist;
            if (seamBlending) {
                  secondDist = new float[pixelCount];
                  for (int i = 0; i < pixelCount; i++) {
                        secondDist[i] = Float.MAX_VALUE;
                  }
            } else {
                  secondDist = new float[0];
            }

            // Packed opaque ARGB colour of the frame whose circle centre is nearest to each pixel,
            // and of the runner-up.
            int[] nearestColor = seamBlending ? new int[pixelCount] : new int[0];
            int[] secondColor = seamBlending ? new int[pixelCount] : new int[0];
            // Weighted colour sums and total weight per pixel over every covering frame; dividing
            // by weightSum after the frame loop gives the feathered average.
            float[] redSum = new float[pixelCount];
            float[] greenSum = new float[pixelCount];
            float[] blueSum = new float[pixelCount];
            float[] weightSum = new float[pixelCount];
            // vignetteModel stays null unless the fit below succeeds; it then holds {a, b} for
            // luma = a + b·r², with r normalised so the circle edge is 1.
            boolean vignetteCorrection = options.flat;
            float[] vignetteModel = null;
            Context context = this.context;
            Function1 progressListener = this.progressListener;

            // 径向暗角模型：亮度 = a + b·r²，对各帧中位亮度做最小二乘拟合
            if (vignetteCorrection) {
                  // Reports 0.74 before the fit, which decodes every frame once more into a small
                  // luma grid.
                  progressListener.invoke(new ProgressInfo("计算径向暗角平场模型...", 0.74F));
                  // Grids are 128 columns wide with a height following the frame aspect, kept
                  // within 64–160 rows: 4000×3000 gives round(3000·128/4000) = 96 rows. Divisors
                  // are floored at 1 so a zero size cannot divide by zero.
                  int gridHeight = RangesKt.coerceIn(MathKt.roundToInt(heightF * 128.0F / (width < 1 ? 1 : width)), 64, 160);
                  int frames = imageUris.size();
                  float[][] lumaGrids = new float[frames][];
                  for (int frame = 0; frame < frames; frame++) {
                        // All grids are loaded before scanning, so memory grows with frames × 128
                        // × gridHeight floats; cells are indexed row * 128 + col.
                        lumaGrids[frame] = FocusStacker.loadLumaGrid(context, (Uri) imageUris.get(frame), 128, gridHeight);
                  }

                  // Maps the circle centre and radius into grid cells, using the horizontal factor
                  // for the radius; invGridRadius floors the radius at 1 cell so r² stays finite
                  // for tiny circles.
                  float gridCenterX = 128.0F / (width < 1 ? 1 : width) * centerXPx;
                  float gridCenterY = (float) gridHeight / (height >= 1 ? height : 1) * centerYPx;
                  float gridRadius = 128.0F / (width < 1 ? 1 : width) * radius;
                  float gridRadiusSq = gridRadius * gridRadius;
                  float invGridRadius = 1.0F / (gridRadius < 1.0F ? 1.0F : gridRadius);
                  float[] samples = new float[frames];
                  // Row-by-row scan over 0 until gridHeight written with explicit first, last and
                  // step; the range is never empty here because gridHeight is at least 64.
                  IntProgression rows = RangesKt.until(0, gridHeight);
                  int row = rows.getFirst();
                  int lastRow = rows.getLast();
                  int rowStep = rows.getStep();
                  double sampleCount = 0.0;
                  double sumR4;
                  double sumL;
                  double sumR2L;
                  int validCount;
                  double sumR2;
                  if (rowStep > 0 && row <= lastRow || rowStep < 0 && lastRow <= row) {
                        sumR2 = 0.0;
                        sumR4 = 0.0;
                        sumL = 0.0;
                        sumR2L = 0.0;
                        sampleCount = 0.0;
                        validCount = 0;
                        while (true) {
                              float dy = row - gridCenterY;
                              float dySq = dy * dy;
                              // Rows and cells outside the circle are skipped before any frame
                              // values are read.
                              if (!(dySq > gridRadiusSq)) {
                                    int rowOffset = row * 128;
                                    IntProgression cols = RangesKt.until(0, 128);
                                    int col = cols.getFirst();
                                    int lastCol = cols.getLast();
                                    int colStep = cols.getStep();
                                    if (colStep > 0 && col <= lastCol || colStep < 0 && lastCol <= col) {
                                          while (true) {
                                                float dx = col - gridCenterX;
                                                float distSq = dx * dx + dySq;
                                                if (!(distSq > gridRadiusSq)) {
                                                      // Takes the median luma across frames at this cell,
                                                      // so content present in only a minority of frames
                                                      // does not pull the fit; samples is overwritten for
                                                      // every cell.
                                                      for (int frame = 0; frame < frames; frame++) {
                                                            samples[frame] = lumaGrids[frame][rowOffset + col];
                                                      }
                                                      if (frames > 1) {
                                                            Arrays.sort(samples);
                                                      }
                                                      // frames / 2 is the middle for an odd count and the
                                                      // upper middle for an even one: with 4 frames it
                                                      // picks the third-smallest value.
                                                      double luma = samples[frames / 2];
                                                      // Cells whose median is near black (below 12) or
                                                      // near clipping (above 245) are left out of the fit.
                                                      if (!(luma < 12.0) && !(luma > 245.0)) {
                                                            // r² is 1 at the circle edge; these sums are the
                                                            // terms of the least-squares normal equations for a
                                                            // + b·r², and sampleCount and validCount both count
                                                            // accepted cells.
                                                            double r2 = distSq * invGridRadius * invGridRadius;
                                                            sampleCount += 1.0;
                                                            sumR2 += r2;
                                                            sumL += luma;
                                                            validCount++;
                                                            sumR2L = r2 * luma + sumR2L;
                                                            sumR4 = r2 * r2 + sumR4;
                                                      }
                                                }
                                                if (col == lastCol) {
                                                      break;
                                                }
                                                col += colStep;
                                          }
                                    }
                              }
                              if (row == lastRow) {
                                    break;
                              }
                              row += rowStep;
                        }
                  } else {
                        sumR2 = 0.0;
                        sumR4 = 0.0;
                        sumL = 0.0;
                        sumR2L = 0.0;
                        validCount = 0;
                  }

                  // At least 30 accepted cells are needed, and a determinant near zero means r²
                  // barely varies across them, so no model is fitted in either case.
                  if (validCount >= 30) {
                        double det = sampleCount * sumR4 - sumR2 * sumR2;
                        if (!(Math.abs(det) < 1e-08)) {
                              // Cramer's rule on n·a + Σr²·b = ΣL and Σr²·a + Σr⁴·b = Σr²L gives
                              // a, the centre brightness, and b, the change from centre to edge.
                              float centerLuma = (float) ((sumR4 * sumL - sumR2 * sumR2L) / det);
                              float falloff = (float) ((sampleCount * sumR2L + -sumR2 * sumL) / det);
                              // The model is kept only when the centre is at least 20 and
                              // brightness falls toward the edge (b below 0); otherwise no
                              // flat-field gain is applied.
                              if (!(centerLuma < 20.0F) && !(falloff >= 0.0F)) {
                                    vignetteModel = new float[]{centerLuma, falloff};
                              }
                        }
                  }
            }

            // Output-space offset of each frame in decode order; a frame that fails to decode adds
            // nothing, so this list can be shorter than the frame count.
            ArrayList offsets = new ArrayList(count);
            // One exposure multiplier per frame, chained from frame 0 through neighbour overlap
            // ratios when options.eq is set and there are at least two frames; otherwise every
            // gain is 1.
            float[] gains;
            // 相邻帧重叠区亮度比的中位数作为曝光增益
            if (options.eq && count >= 2) {
                  int frames = imageUris.size();
                  gains = new float[frames];
                  for (int frame = 0; frame < frames; frame++) {
                        gains[frame] = 1.0F;
                  }

                  if (frames >= 2) {
                        // Same grid geometry as the flat-field step; scaleX and scaleY map frame
                        // pixels to cells, and the radius again uses scaleX.
                        int gridHeight = RangesKt.coerceIn(MathKt.roundToInt(heightF * 128.0F / (width < 1 ? 1 : width)), 64, 160);
                        float scaleX = 128.0F / (width < 1 ? 1 : width);
                        float scaleY = (float) gridHeight / (height < 1 ? 1 : height);
                        float gridCenterX = centerXPx * scaleX;
                        float gridCenterY = centerYPx * scaleY;
                        float gridRadius = radius * scaleX;
                        float gridRadiusSq = gridRadius * gridRadius;
                        float[][] lumaGrids = new float[frames][];
                        for (int frame = 0; frame < frames; frame++) {
                              lumaGrids[frame] = FocusStacker.loadLumaGrid(context, (Uri) imageUris.get(frame), 128, gridHeight);
                        }

                        // Reused for every frame pair and cleared before each pair, so ratios
                        // never mix pairs.
                        ArrayList ratios = new ArrayList(128);
                        for (int frame = 1; frame < frames; frame++) {
                              int prev = frame - 1;
                              IntPoint prevPoint = (IntPoint) placements.get(prev);
                              IntPoint point = (IntPoint) placements.get(frame);
                              // Shift of this frame relative to the previous one in cells: cell
                              // (col, row) here and cell (col + shiftX, row + shiftY) in the
                              // previous frame cover the same panorama position, both rounded.
                              float shiftX = (point.x - prevPoint.x) * scaleX;
                              float shiftY = (point.y - prevPoint.y) * scaleY;
                              ratios.clear();
                              IntProgression rows = RangesKt.until(0, gridHeight);
                              int row = rows.getFirst();
                              int lastRow = rows.getLast();
                              int rowStep = rows.getStep();
                              if (rowStep > 0 && row <= lastRow || rowStep < 0 && lastRow <= row) {
                                    while (true) {
                                          float rowF = row;
                                          float dy = rowF - gridCenterY;
                                          // Rows whose counterpart falls outside the previous
                                          // frame's grid contribute nothing.
                                          int prevRow = MathKt.roundToInt(rowF + shiftY);
                                          if (prevRow >= 0 && prevRow < gridHeight) {
                                                float prevDy = prevRow - gridCenterY;
                                                int rowOffset = row * 128;
                                                int prevRowOffset = prevRow * 128;
                                                IntProgression cols = RangesKt.until(0, 128);
                                                int col = cols.getFirst();
                                                int lastCol = cols.getLast();
                                                int colStep = cols.getStep();
                                                if (colStep > 0 && col <= lastCol || colStep < 0 && lastCol <= col) {
                                                      while (true) {
                                                            float colF = col;
                                                            float dx = colF - gridCenterX;
                                                            if (!(dy * dy + dx * dx > gridRadiusSq)) {
                                                                  int prevCol = MathKt.roundToInt(colF + shiftX);
                                                                  if (prevCol >= 0 && prevCol < 128) {
                                                                        float prevDx = prevCol - gridCenterX;
                                                                        // Both cells must lie inside their frame's circle,
                                                                        // so only the shared circular area is compared.
                                                                        if (!(prevDy * prevDy + prevDx * prevDx > gridRadiusSq)) {
                                                                              float luma = lumaGrids[frame][rowOffset + col];
                                                                              float prevLuma = lumaGrids[prev][prevRowOffset + prevCol];
                                                                              // Only mid-tone pairs (25–215 on both sides) are
                                                                              // used; each ratio is previous over current, the
                                                                              // factor that brings this frame to its neighbour's
                                                                              // level.
                                                                              if (25.0F <= luma && luma <= 215.0F && 25.0F <= prevLuma && prevLuma <= 215.0F) {
                                                                                    ratios.add(Float.valueOf(prevLuma / luma));
                                                                              }
                                                                        }
                                                                  }
                                                            }
                                                            if (col == lastCol) {
                                                                  break;
                                                            }
                                                            col += colStep;
                                                      }
                                                }
                                          }
                                          if (row == lastRow) {
                                                break;
                                          }
                                          row += rowStep;
                                    }
                              }

                              // A pair needs at least 25 usable ratios to produce its own gain.
                              if (ratios.size() >= 25) {
                                    if (ratios.size() > 1) {
                                          Collections.sort(ratios);
                                    }
                                    // Upper median of the sorted ratios, clamped to 0.9–1.12 per
                                    // step before the chained gain is clamped to 0.88–1.15.
                                    // Example: previous gain 1.05 and median 1.2 give step 1.12
                                    // and 1.176, stored as 1.15.
                                    Object median = ratios.get(ratios.size() / 2);
                                    float ratio = RangesKt.coerceIn(((Number) median).floatValue(), 0.9F, 1.12F);
                                    gains[frame] = RangesKt.coerceIn(gains[prev] * ratio, 0.88F, 1.15F);
                              } else {
                                    // With too few samples the frame inherits its neighbour's gain
                                    // unchanged.
                                    gains[frame] = gains[prev];
                              }
                        }

                        // Normalises the chain by its median so corrections spread both ways: {1,
                        // 1.05, 1.1} has median 1.05 and becomes about {0.952, 1, 1.048}. The copy
                        // leaves gains in frame order.
                        float[] sortedGains = Arrays.copyOf(gains, frames);
                        if (sortedGains.length > 1) {
                              Arrays.sort(sortedGains);
                        }

                        // The 0.5 floor guards the division; gains reaching here are at least
                        // 0.88, so the floor is not reached in this path.
                        float medianGain = sortedGains[frames / 2];
                        if (medianGain < 0.5F) {
                              medianGain = 0.5F;
                        }

                        // Final per-frame gain range is 0.88–1.14.
                        for (int frame = 0; frame < frames; frame++) {
                              gains[frame] = RangesKt.coerceIn(gains[frame] / medianGain, 0.88F, 1.14F);
                        }
                  }
            } else {
                  // Without equalisation, or with fewer than two frames, every frame keeps gain 1.
                  gains = new float[count];
                  for (int frame = 0; frame < count; frame++) {
                        gains[frame] = 1.0F;
                  }
            }

            int next;
            // Main pass: each frame is decoded, resized to the frame size and splatted into the
            // output buffers; sums are order independent, and order matters only for ties in the
            // nearest-frame bookkeeping.
            for (int index = 0; index < count; index = next) {
                  // Throws CancellationException once the job is cancelled, so a cancelled stitch
                  // stops between frames.
                  JobKt.ensureActive(receiver.getCoroutineContext());
                  next = index + 1;
                  String message = ColorStringWriter.concat("抗重影平场无缝融合第 ", next, "/", count, " 张...");
                  // Per-frame progress runs from 0.76 to just under 0.95: with 10 frames, index 5
                  // reports 0.855.
                  progressListener.invoke(new ProgressInfo(message, (float) index / count * 0.19F + 0.76F));
                  // Decoding is limited by options.decodeMaxSide; a null bitmap skips the frame,
                  // leaving no contribution and no offset.
                  Bitmap bitmap = MediaUtils.decodeSampledBitmap(context, (Uri) imageUris.get(index), options.decodeMaxSide);
                  if (bitmap != null) {
                        // Sampling below indexes pixels with the fixed width and height, so a
                        // bitmap of any other size is resized, with filtering, to exactly width ×
                        // height and the original recycled.
                        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                              Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
                              bitmap.recycle();
                              bitmap = scaled;
                        }

                        int fullWidth = this.width;
                        int fullHeight = this.height;
                        // Copies the whole frame into ARGB ints with row stride width; the bitmap
                        // is recycled right after, so only this array is read from here on.
                        int[] pixels = new int[fullWidth * fullHeight];
                        bitmap.getPixels(pixels, 0, fullWidth, 0, 0, fullWidth, fullHeight);
                        bitmap.recycle();
                        float gain;
                        // gains has exactly count entries in both branches above, so this fallback
                        // to 1 is only a bounds guard.
                        if (index >= 0 && index < gains.length) {
                              gain = gains[index];
                        } else {
                              gain = 1.0F;
                        }

                        IntPoint point = (IntPoint) placements.get(index);
                        int pointX = point.x;
                        float rotation = point.rotation;
                        // Offsets can be negative: one frame with shift 0, centre 2000 and radius
                        // 420 gives minX 1580 and offsetX −1580, so the circle's left edge lands
                        // at output column 0; frame pixels outside the output are skipped.
                        int offsetX = MathKt.roundToInt((pointX - minX) * scale);
                        int offsetY = MathKt.roundToInt((point.y - minY) * scale);
                        offsets.add(new Pair(offsetX, offsetY));
                        // Frame size in output pixels; the loops walk this rectangle and skip
                        // everything outside the circle.
                        int frameWidth = MathKt.roundToInt(widthF * scale);
                        if (frameWidth < 1) {
                              frameWidth = 1;
                        }

                        int frameHeight = MathKt.roundToInt(heightF * scale);
                        if (frameHeight < 1) {
                              frameHeight = 1;
                        }

                        // Circle geometry in output pixels; the feather is 65% of the radius, so
                        // weight ramps over the outer 65% and is full inside 35% of the radius.
                        float frameCenterX = centerXPx * scale;
                        float frameCenterY = centerYPx * scale;
                        float frameRadius = radius * scale;
                        float frameRadiusSq = frameRadius * frameRadius;
                        // Normalises distance for the vignette model, with the radius floored at
                        // 1.
                        float invFrameRadius = 1.0F / (frameRadius < 1.0F ? 1.0F : frameRadius);
                        float featherWidth = 0.65F * frameRadius;
                        if (featherWidth < 1.0F) {
                              featherWidth = 1.0F;
                        }

                        // Rotations under 0.05 degrees use direct nearest-pixel lookup; larger
                        // ones sample through the inverse rotation about the circle centre.
                        boolean rotated = Math.abs(rotation) >= 0.05F;
                        // The angle is negated because output positions are mapped back into the
                        // source frame.
                        double angle = Math.toRadians(-(double) rotation);
                        float cos = (float) Math.cos(angle);
                        float sin = (float) Math.sin(angle);
                        float invScale = 1.0F / scale;
                        for (int y = 0; y < frameHeight; y++) {
                              int outY = offsetY + y;
                              if (outY >= 0 && outY < outHeight) {
                                    float yF = y;
                                    float dy = yF - frameCenterY;
                                    float dySq = dy * dy;
                                    // Whole rows outside the circle are skipped before any columns
                                    // are visited.
                                    if (!(dySq > frameRadiusSq)) {
                                          int rowOffset = outY * outWidth;
                                          for (int x = 0; x < frameWidth; x++) {
                                                int outX = offsetX + x;
                                                if (outX >= 0 && outX < outWidth) {
                                                      float xF = x;
                                                      float dx = xF - frameCenterX;
                                                      float distSq = dx * dx + dySq;
                                                      // Only pixels inside the scaled circle and inside
                                                      // the output bounds contribute.
                                                      if (!(distSq > frameRadiusSq)) {
                                                            float dist = (float) Math.sqrt(distSq);
                                                            float flatField;
                                                            // The fitted brightness at this radius is floored at
                                                            // 75% of the centre, and centre over expected is
                                                            // kept within 1–1.16. Example: a 200, b −40 at the
                                                            // edge gives expected 160 and ratio 1.25, used as
                                                            // 1.16.
                                                            if (vignetteModel != null) {
                                                                  float normDist = dist * invFrameRadius;
                                                                  float centerLuma = vignetteModel[0];
                                                                  float expected = vignetteModel[1] * (normDist * normDist) + centerLuma;
                                                                  float floor = 0.75F * centerLuma;
                                                                  if (expected < floor) {
                                                                        expected = floor;
                                                                  }
                                                                  flatField = RangesKt.coerceIn(centerLuma / expected, 1.0F, 1.16F);
                                                            } else {
                                                                  flatField = 1.0F;
                                                            }

                                                            // Combined flat-field and exposure gain, limited to
                                                            // 0.86–1.2.
                                                            float pixelGain = RangesKt.coerceIn(flatField * gain, 0.86F, 1.2F);
                                                            float blue;
                                                            float green;
                                                            float red;
                                                            if (!rotated) {
                                                                  // Nearest source pixel at x / scale and y / scale,
                                                                  // clamped into the frame.
                                                                  int srcX = RangesKt.coerceIn((int) (xF * invScale), 0, width - 1);
                                                                  int color = pixels[RangesKt.coerceIn((int) (yF * invScale), 0, height - 1) * width + srcX];
                                                                  blue = color & 0xff;
                                                                  green = color >>> 8 & 0xff;
                                                                  red = color >>> 16 & 0xff;
                                                            } else {
                                                                  // 按帧旋转角反向取样并做双线性插值
                                                                  float srcX = (dx * cos - dy * sin) * invScale + centerXPx;
                                                                  float srcY = (dy * cos + dx * sin) * invScale + centerYPx;
                                                                  // x0 and y0 are clamped to width − 2 and height − 2
                                                                  // so the +1 neighbours stay inside pixels, and
                                                                  // fractions are clamped to 0–1, so positions beyond
                                                                  // the frame take edge colours.
                                                                  int x0 = RangesKt.coerceIn((int) srcX, 0, width - 2);
                                                                  int y0 = RangesKt.coerceIn((int) srcY, 0, height - 2);
                                                                  float fracX = RangesKt.coerceIn(srcX - x0, 0.0F, 1.0F);
                                                                  float fracY = RangesKt.coerceIn(srcY - y0, 0.0F, 1.0F);
                                                                  int topIndex = y0 * width + x0;
                                                                  int topLeft = pixels[topIndex];
                                                                  int topRight = pixels[topIndex + 1];
                                                                  int bottomIndex = (y0 + 1) * width + x0;
                                                                  int bottomLeft = pixels[bottomIndex];
                                                                  int bottomRight = pixels[bottomIndex + 1];
                                                                  float invFracX = 1.0F - fracX;
                                                                  float invFracY = 1.0F - fracY;
                                                                  float weightTL = invFracX * invFracY;
                                                                  float weightTR = invFracY * fracX;
                                                                  float weightBL = invFracX * fracY;
                                                                  float weightBR = fracY * fracX;
                                                                  // Each channel weights the four neighbours by
                                                                  // (1−fx)(1−fy), fx(1−fy), (1−fx)fy and fx·fy, which
                                                                  // sum to 1; values stay float for the gain step.
                                                                  green = (bottomRight >>> 8 & 0xff) * weightBR + ((bottomLeft >>> 8 & 0xff) * weightBL
                                                                          + ((topRight >>> 8 & 0xff) * weightTR + (topLeft >>> 8 & 0xff) * weightTL));
                                                                  blue = (bottomRight & 0xff) * weightBR
                                                                          + ((bottomLeft & 0xff) * weightBL + ((topRight & 0xff) * weightTR + (topLeft & 0xff) * weightTL));
                                                                  red = (bottomRight >>> 16 & 0xff) * weightBR + ((bottomLeft >>> 16 & 0xff) * weightBL
                                                                          + ((topRight >>> 16 & 0xff) * weightTR + (topLeft >>> 16 & 0xff) * weightTL));
                                                            }

                                                            // Only boosts are damped here: the third argument is
                                                            // 1 up to a luma of 170 (weights 0.299, 0.587,
                                                            // 0.114) and falls linearly to 0 at 250, and the
                                                            // result replaces pixelGain.
                                                            if (pixelGain > 1.0F) {
                                                                  pixelGain = ColorStringWriter.mix(pixelGain, 1.0F,
                                                                          1.0F - RangesKt.coerceIn((0.114F * blue + (0.587F * green + 0.299F * red) - 170.0F)
                                                                          / 80.0F, 0.0F, 1.0F), 1.0F);
                                                            }

                                                            // Channels are clamped to 0–255 after the gain, so
                                                            // stored colours and sums stay in byte range.
                                                            float r = RangesKt.coerceIn(red * pixelGain, 0.0F, 255.0F);
                                                            float g = RangesKt.coerceIn(green * pixelGain, 0.0F, 255.0F);
                                                            float b = RangesKt.coerceIn(blue * pixelGain, 0.0F, 255.0F);
                                                            int outIndex = rowOffset + outX;
                                                            // t is 0 at the circle edge and 1 from 35% of the
                                                            // radius inward; 3t² − 2t³ smooths it, and the added
                                                            // 0.0001 keeps every covered pixel above the 1e-5
                                                            // normalisation threshold. Example: t 0.5 gives
                                                            // weight 0.5001.
                                                            float t = RangesKt.coerceIn((frameRadius - dist) / featherWidth, 0.0F, 1.0F);
                                                            float weight = (3.0F - t * 2.0F) * (t * t) + 0.0001F;
                                                            redSum[outIndex] = r * weight + redSum[outIndex];
                                                            greenSum[outIndex] = g * weight + greenSum[outIndex];
                                                            blueSum[outIndex] = b * weight + blueSum[outIndex];
                                                            weightSum[outIndex] += weight;
                                                            // Keeps per pixel the two frames whose circle
                                                            // centres are closest; a new nearest pushes the old
                                                            // one to second place, and on equal distance the
                                                            // earlier frame stays nearest.
                                                            if (seamBlending) {
                                                                  int color = (int) b | ((int) r << 16 | 0xff000000 | (int) g << 8);
                                                                  float nearest = nearestDist[outIndex];
                                                                  if (dist < nearest) {
                                                                        secondDist[outIndex] = nearest;
                                                                        secondColor[outIndex] = nearestColor[outIndex];
                                                                        nearestDist[outIndex] = dist;
                                                                        nearestColor[outIndex] = color;
                                                                  } else if (dist < secondDist[outIndex]) {
                                                                        secondDist[outIndex] = dist;
                                                                        secondColor[outIndex] = color;
                                                                  }
                                                            }
                                                      }
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }

            // Post-processing after all frames, reported at 0.96.
            progressListener.invoke(new ProgressInfo("双频段融合消除明暗接缝...", 0.96F));
            int[] outPixels = new int[pixelCount];
            int[] averaged = new int[pixelCount];

            // 加权累加结果归一化
            for (int i = 0; i < pixelCount; i++) {
                  // Normalises the weighted sums with truncating casts; pixels no frame reached
                  // become opaque black.
                  float w = weightSum[i];
                  if (w > 1e-5F) {
                        float invW = 1.0F / w;
                        int r = RangesKt.coerceIn((int) (redSum[i] * invW), 0, 255);
                        int g = RangesKt.coerceIn((int) (greenSum[i] * invW), 0, 255);
                        int b = RangesKt.coerceIn((int) (blueSum[i] * invW), 0, 255);
                        averaged[i] = (-16777216) | (r << 16) | (g << 8) | b;
                  } else {
                        averaged[i] = -16777216;
                  }
            }

            // Each covered pixel takes the nearest frame's colour, so misaligned content is not
            // averaged, softened only near seams and then corrected by a low-frequency difference
            // toward the averaged image.
            if (seamBlending) {
                  // Seam band width in output pixels, 24 at full scale and kept within 8–36: at
                  // scale 0.707 it is about 17.
                  float blendRange = RangesKt.coerceIn(24.0F * scale, 8.0F, 36.0F);
                  int[] nearestBlend = new int[pixelCount];
                  boolean[] covered = new boolean[pixelCount];

                  for (int i = 0; i < pixelCount; i++) {
                        float nearest = nearestDist[i];
                        if (nearest == Float.MAX_VALUE) {
                              nearestBlend[i] = -16777216;
                        } else {
                              covered[i] = true;
                              float second = secondDist[i];
                              float gap = second - nearest;
                              // A pixel reached by one frame, or whose two nearest centres differ
                              // by at least blendRange, uses the nearest colour alone.
                              if (second == Float.MAX_VALUE || gap >= blendRange) {
                                    nearestBlend[i] = nearestColor[i];
                              } else {
                                    float t = RangesKt.coerceIn(gap / blendRange, 0.0F, 1.0F);
                                    // Inside the band the nearest frame's share rises by
                                    // smoothstep from 0.5 at gap 0 to 1 at blendRange; a gap of
                                    // half the band gives t 0.5 and shares 0.75 and 0.25.
                                    float nearWeight = (3.0F - t * 2.0F) * (t * t) * 0.5F + 0.5F;
                                    float farWeight = 1.0F - nearWeight;
                                    int near = nearestColor[i];
                                    int far = secondColor[i];
                                    nearestBlend[i] = RangesKt.coerceIn((int) ((far >>> 16 & 0xff) * farWeight + (near >>> 16 & 0xff) * nearWeight), 0, 255) << 16
                                            | 0xff000000
                                            | RangesKt.coerceIn((int) ((far >>> 8 & 0xff) * farWeight + (near >>> 8 & 0xff) * nearWeight), 0, 255) << 8
                                            | RangesKt.coerceIn((int) ((far & 0xff) * farWeight + (near & 0xff) * nearWeight), 0, 255);
                              }
                        }
                  }

                  // 低频色差在粗网格上平滑后叠加回最近帧结果，消除明暗接缝
                  int gridWidth = outWidth / 4;
                  // Correction grid at a quarter of the output resolution, at least 16 cells per
                  // axis; a 5656×4242 output gives 1414×1060.
                  if (gridWidth < 16) {
                        gridWidth = 16;
                  }

                  int gridHeight = outHeight / 4;
                  if (gridHeight < 16) {
                        gridHeight = 16;
                  }

                  int gridSize = gridWidth * gridHeight;
                  float[] diffRed = new float[gridSize];
                  float[] diffGreen = new float[gridSize];
                  float[] diffBlue = new float[gridSize];
                  float[] diffWeight = new float[gridSize];

                  for (int gy = 0; gy < gridHeight; gy++) {
                        // Each cell samples the output pixel at the centre of its 4×4 block,
                        // clamped into the image, and stores averaged minus nearestBlend per
                        // channel; uncovered samples keep weight 0.
                        int srcRow = RangesKt.coerceIn(gy * 4 + 2, 0, outHeight - 1) * outWidth;
                        int gridRow = gy * gridWidth;
                        for (int gx = 0; gx < gridWidth; gx++) {
                              int src = RangesKt.coerceIn(gx * 4 + 2, 0, outWidth - 1) + srcRow;
                              if (covered[src]) {
                                    int near = nearestBlend[src];
                                    int avg = averaged[src];
                                    int cell = gridRow + gx;
                                    diffRed[cell] = (avg >>> 16 & 0xff) - (near >>> 16 & 0xff);
                                    diffGreen[cell] = (avg >>> 8 & 0xff) - (near >>> 8 & 0xff);
                                    diffBlue[cell] = (avg & 0xff) - (near & 0xff);
                                    diffWeight[cell] = 1.0F;
                              }
                        }
                  }

                  // Blur radius is the shorter grid side over 14, kept within 6–18: 1060 / 14 =
                  // 75, used as 18. diffWeight is passed as the per-cell weight with each channel.
                  int blurRadius = RangesKt.coerceIn(Math.min(gridWidth, gridHeight) / 14, 6, 18);
                  float[] smoothRed = FocusStacker.weightedBlur(diffRed, diffWeight, gridWidth, gridHeight, blurRadius);
                  float[] smoothGreen = FocusStacker.weightedBlur(diffGreen, diffWeight, gridWidth, gridHeight, blurRadius);
                  float[] smoothBlue = FocusStacker.weightedBlur(diffBlue, diffWeight, gridWidth, gridHeight, blurRadius);

                  int lastGridX = gridWidth - 1;
                  int lastOutX = outWidth - 1;
                  // Linear map from output to grid coordinates so the first and last pixels hit
                  // the first and last cells: 5656 columns over 1414 cells gives 1413/5655.
                  // Divisors are floored at 1 for one-pixel outputs.
                  float gridScaleX = (float) lastGridX / (lastOutX < 1 ? 1 : lastOutX);
                  int lastGridY = gridHeight - 1;
                  int lastOutY = outHeight - 1;
                  float gridScaleY = (float) lastGridY / (lastOutY < 1 ? 1 : lastOutY);

                  for (int y = 0; y < outHeight; y++) {
                        float gridY = y * gridScaleY;
                        // Bilinear upsampling of the smoothed differences; the +1 row and column
                        // are clamped to the last cell.
                        int gy0 = RangesKt.coerceIn((int) gridY, 0, lastGridY);
                        int gy1 = gy0 + 1;
                        float fracY = gridY - gy0;
                        int row0 = gy0 * gridWidth;
                        int row1 = (gy1 > lastGridY ? lastGridY : gy1) * gridWidth;
                        int outRow = y * outWidth;
                        for (int x = 0; x < outWidth; x++) {
                              int index = outRow + x;
                              // Uncovered pixels stay opaque black; covered ones get nearestBlend
                              // plus the interpolated difference, bringing the average's
                              // low-frequency brightness across seams while keeping nearest-frame
                              // detail.
                              if (!covered[index]) {
                                    outPixels[index] = -16777216;
                              } else {
                                    float gridX = x * gridScaleX;
                                    int gx0 = RangesKt.coerceIn((int) gridX, 0, lastGridX);
                                    int gx1 = gx0 + 1;
                                    if (gx1 > lastGridX) {
                                          gx1 = lastGridX;
                                    }
                                    float fracX = gridX - gx0;
                                    int index00 = row0 + gx0;
                                    float red00 = smoothRed[index00];
                                    float invFracX = 1.0F - fracX;
                                    int index01 = row0 + gx1;
                                    // Red and the other channels are written in different orders
                                    // but each weights the four cells by (1−fx)(1−fy), fx(1−fy),
                                    // (1−fx)fy and fx·fy.
                                    float topRed = smoothRed[index01] * fracX + red00 * invFracX;
                                    float invFracY = 1.0F - fracY;
                                    int index10 = row1 + gx0;
                                    float red10 = smoothRed[index10] * invFracX;
                                    int index11 = row1 + gx1;
                                    float red = (smoothRed[index11] * fracX + red10) * fracY + topRed * invFracY;
                                    float green00 = smoothGreen[index00] * invFracX;
                                    float topGreen = (smoothGreen[index01] * fracX + green00) * invFracY;
                                    float green10 = smoothGreen[index10] * invFracX;
                                    float green = (smoothGreen[index11] * fracX + green10) * fracY + topGreen;
                                    float blue00 = smoothBlue[index00] * invFracX;
                                    float topBlue = (smoothBlue[index01] * fracX + blue00) * invFracY;
                                    float blue10 = smoothBlue[index10] * invFracX;
                                    float blue = (smoothBlue[index11] * fracX + blue10) * fracY + topBlue;
                                    // Adds the correction per channel, rounds, clamps to 0–255 and
                                    // keeps alpha opaque.
                                    int base = nearestBlend[index];
                                    int r = RangesKt.coerceIn(MathKt.roundToInt((base >>> 16 & 0xff) + red), 0, 255);
                                    int g = RangesKt.coerceIn(MathKt.roundToInt((base >>> 8 & 0xff) + green), 0, 255);
                                    outPixels[index] = RangesKt.coerceIn(MathKt.roundToInt((base & 0xff) + blue), 0, 255) | (r << 16 | 0xff000000 | g << 8);
                              }
                        }
                  }
            } else {
                  // Without anti-ghosting the feathered average is the final image.
                  System.arraycopy(averaged, 0, outPixels, 0, pixelCount);
            }

            // setPixels reads outPixels row by row with stride outWidth.
            Bitmap stitched = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            stitched.setPixels(outPixels, 0, outWidth, 0, 0, outWidth, outHeight);
            // The returned region is built from region.radius times scale, without cScale or the
            // radius clamp, and the frame width and height times scale, rounded.
            float scaledRadius = region.radius * scale;
            float scaledWidth = widthF * scale;
            CircleRegion scaledRegion = CircleRegion.copy$default(region, 0.0F, 0.0F, scaledRadius,
                    MathKt.roundToInt(scaledWidth),
                    MathKt.roundToInt(heightF * scale), false, 35);
            progressListener.invoke(new ProgressInfo("全景拼接完成", 1.0F));
            int frameWidth = MathKt.roundToInt(scaledWidth);
            // Elapsed milliseconds since startTime, measured after all work including the output
            // bitmap.
            long elapsed = System.currentTimeMillis() - this.startTime;
            // Returns the stitched image, scaled region, scaled frame width and output offsets
            // together with the unscaled placements, frame size and input region.
            return new StitchResult(stitched,
                    scaledRegion,
                    frameWidth,
                    offsets,
                    this.placements,
                    this.width,
                    this.height,
                    this.region,
                    elapsed);
      }
}
