/*
 * Focus-stacks a series of microscope-style frames held as Android bitmaps and draws overlays on
 * the result, with a few Compose text-field helpers alongside. stackFrames is the entry point. It
 * takes the middle frame as reference, measures a brightness gain for every frame and, when
 * autoAlign is set, chains frame-to-frame alignments outward from the middle. It then either
 * builds a depth map at reduced size and blends full-resolution 2000 px tiles by depth, or runs
 * stackTile on overlapping tiles and feathers their seams, and finally crops with stackedPair.
 * stackTile holds the three fusion methods and relies on focusMeasure, boxBlur, resizeBilinear and
 * runParallel; detectCircleRegion, the circle-mask functions and the scale-bar functions find the
 * bright circular field, mask around it and label its scale, while class instances told apart by
 * variant serve as small policy objects with mostly fixed answers.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import com.lorvotix.microfocusstack.stacking.MicroscopeType
import com.lorvotix.microfocusstack.stacking.StackingMethod
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.reflect.KProperty0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking

/**
 * Each instance stores only variant, and variant changes just two things: equivalent (17 never
 * reports equality, every other value compares by identity) and toString (names for 17 and 24).
 * Every other interface member returns a fixed value or passes straight through, so all the shared
 * instances below behave alike apart from those two members.
 */
class FocusStacker(@JvmField val variant: Int) :
    IndexPolicy, SnapshotMutationPolicy<Any?>, CommandSink, DrawParams, OffsetMapper, ModifierSource, StepRunner {

    /**
     * Holds the shared singleton instances and all image routines as static functions. None of
     * these routines keep state of their own between calls; each works only on its arguments and
     * on the arrays and bitmaps it creates.
     */
    companion object {
        /**
         * Nine BiasAlignment anchors. The first argument is the horizontal bias and the second the
         * vertical one, with -1 meaning start or top, 0 the centre and 1 end or bottom.
         */
        @JvmField val ANCHOR_TOP_LEFT: Alignment = BiasAlignment(-1f, -1f)
        @JvmField val ANCHOR_TOP_CENTER: Alignment = BiasAlignment(0f, -1f)
        @JvmField val ANCHOR_TOP_RIGHT: Alignment = BiasAlignment(1f, -1f)
        @JvmField val ANCHOR_CENTER_LEFT: Alignment = BiasAlignment(-1f, 0f)
        @JvmField val ANCHOR_CENTER: Alignment = BiasAlignment(0f, 0f)
        @JvmField val ANCHOR_CENTER_RIGHT: Alignment = BiasAlignment(1f, 0f)
        @JvmField val ANCHOR_BOTTOM_LEFT: Alignment = BiasAlignment(-1f, 1f)
        @JvmField val ANCHOR_BOTTOM_CENTER: Alignment = BiasAlignment(0f, 1f)
        @JvmField val ANCHOR_BOTTOM_RIGHT: Alignment = BiasAlignment(1f, 1f)
        @JvmField val BIAS_NEG_ONE: Bias1D = Bias1D(-1f)
        @JvmField val BIAS_ZERO: Bias1D = Bias1D(0f)
        @JvmField val BIAS_SMALL_NEG_ONE: Bias1DSmall = Bias1DSmall(-1f)
        @JvmField val BIAS_SMALL_ZERO: Bias1DSmall = Bias1DSmall(0f)
        @JvmField val BIAS_SMALL_ONE: Bias1DSmall = Bias1DSmall(1f)
        /**
         * Shared instances per variant. Since only 17 and 24 change behaviour, the instances of
         * the other variants differ from one another only in the number they store.
         */
        @JvmField val VARIANT_1: FocusStacker = FocusStacker(1)
        @JvmField val DEFAULT_MARKER: DefaultMarker = DefaultMarker()
        @JvmField val VARIANT_3: FocusStacker = FocusStacker(3)
        @JvmField val VARIANT_4: FocusStacker = FocusStacker(4)
        @JvmField val VARIANT_5: FocusStacker = FocusStacker(5)
        @JvmField val VARIANT_6: FocusStacker = FocusStacker(6)
        @JvmField val VARIANT_7: FocusStacker = FocusStacker(7)
        /**
         * Returned by getLayoutDirection, so every instance reports left-to-right layout.
         */
        @JvmField val LAYOUT_LTR: LayoutDirection = LayoutDirection.Ltr
        /**
         * Density 1 and font scale 1, returned by density(), so one dp equals one pixel wherever
         * this object supplies the density.
         */
        @JvmField val SIZE_UNIT: androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(1f, 1f)
        @JvmField val VARIANT_8: FocusStacker = FocusStacker(8)
        @JvmField val VARIANT_10: FocusStacker = FocusStacker(10)
        @JvmField val VARIANT_11: FocusStacker = FocusStacker(11)
        @JvmField val VARIANT_12: FocusStacker = FocusStacker(12)
        @JvmField val VARIANT_13: FocusStacker = FocusStacker(13)
        @JvmField val VARIANT_14: FocusStacker = FocusStacker(14)
        @JvmField val VARIANT_15: FocusStacker = FocusStacker(15)
        @JvmField val VARIANT_16: FocusStacker = FocusStacker(16)
        /**
         * As a SnapshotMutationPolicy this variant's equivalent always returns false, so every
         * write of a state value counts as a change, even when the same object is written again.
         */
        @JvmField val NEVER_EQUAL_POLICY: FocusStacker = FocusStacker(17)
        @JvmField val VARIANT_18: FocusStacker = FocusStacker(18)
        @JvmField val VARIANT_19: FocusStacker = FocusStacker(19)
        @JvmField val VARIANT_20: FocusStacker = FocusStacker(20)
        @JvmField val VARIANT_21: FocusStacker = FocusStacker(21)
        @JvmField val VARIANT_23: FocusStacker = FocusStacker(23)
        /**
         * This variant compares with ===, so only writing a different object counts as a change;
         * an equal but distinct object still counts as new.
         */
        @JvmField val REFERENTIAL_EQUALITY_POLICY: FocusStacker = FocusStacker(24)

        // Candidate scale bar lengths in micrometres
        @JvmField val SCALE_BAR_STEPS: FloatArray = floatArrayOf(
            1f, 2f, 5f, 10f, 20f, 25f, 50f, 100f, 200f, 250f, 500f,
            1000f, 2000f, 2500f, 5000f, 10000f, 20000f, 50000f,
        )
        @JvmField val VARIANT_26: FocusStacker = FocusStacker(26)
        @JvmField val VARIANT_27: FocusStacker = FocusStacker(27)
        @JvmField val VARIANT_28: FocusStacker = FocusStacker(28)
        @JvmField val ERROR_HELPER_26: ErrorHelper = ErrorHelper(26)
        @JvmField val ERROR_HELPER_27: ErrorHelper = ErrorHelper(27)
        @JvmField val ERROR_HELPER_28: ErrorHelper = ErrorHelper(28)
        @JvmField val ERROR_HELPER_29: ErrorHelper = ErrorHelper(29)

        /**
         * Crops the stacked image, and the optional depth image, to the area that every
         * non-identity transform keeps covered. For each transform it maps the first and last
         * column and row through 1/scale and the translation about the image centre, and keeps the
         * innermost edges. Each edge may move in by at most a sixth of its side, the crop is never
         * smaller than half each side, and a crop that would trim almost nothing returns the
         * inputs unchanged. Otherwise new bitmaps come back and the inputs are recycled.
         */
        @JvmStatic
        fun stackedPair(before: Bitmap, after: Bitmap?, applied: List<Transform2D>): Pair<Bitmap, Bitmap?> {
            val width: Int = before.getWidth()
            val height: Int = before.getHeight()
            val widthF: Float = width.toFloat()
            val cx: Float = widthF * 0.5f
            val heightF: Float = height.toFloat()
            val cy: Float = heightF * 0.5f
            val lastX: Int = width - 1
            var minX: Float = lastX.toFloat()
            val lastY: Int = height - 1
            var minY: Float = lastY.toFloat()
            var maxY: Float = 0f
            var maxX: Float = 0f
            // Identity transforms add no bounds. When every transform is the identity, maxX and
            // maxY stay 0 and minX and minY stay at the last index, the crop equals the full frame
            // and the early return below fires.
            for (item in applied) {
                if (!item.isIdentity()) {
                    // Scales below 0.5 are raised to 0.5, so inv never exceeds 2 and a degenerate
                    // scale cannot push the edges far outside the frame.
                    val scale: Float = if (item.scale < 0.5f) 0.5f else item.scale
                    val inv: Float = 1f / scale
                    val leftOverlap: Float = item.translateX + cx
                    // x0 is where the frame's first column lands. StringFormat.shiftScaleAdd gets
                    // the same centre, 1/scale and offset that the next line uses for the last
                    // column.
                    val x0: Float = StringFormat.shiftScaleAdd(0f, cx, inv, leftOverlap)
                    val x1: Float = (widthF - 1f - cx) * inv + leftOverlap
                    val topOverlap: Float = item.translateY + cy
                    val y0: Float = StringFormat.shiftScaleAdd(0f, cy, inv, topOverlap)
                    val y1: Float = (heightF - 1f - cy) * inv + topOverlap
                    // maxX and maxY keep the largest left and top edge seen so far, minX and minY
                    // the smallest right and bottom edge, so together they describe the area
                    // covered by all frames.
                    if (x0 > maxX) maxX = x0
                    if (y0 > maxY) maxY = y0
                    if (x1 < minX) minX = x1
                    if (y1 < minY) minY = y1
                }
            }
            // An edge can move in by at most a sixth of its side. For a 1200 px width the left
            // edge is held in 0..200 and the right edge in 1000..1199, so an outlying transform
            // cannot shrink the crop below two thirds.
            val asqGutterX: Int = width / 6
            val left: Int = maxX.toInt().coerceIn(0, asqGutterX)
            val asqGutterY: Int = height / 6
            val top: Int = maxY.toInt().coerceIn(0, asqGutterY)
            val right: Int = minX.toInt().coerceIn(width - asqGutterX, lastX)
            val bottom: Int = minY.toInt().coerceIn(height - asqGutterY, lastY)
            var cropW: Int = right - left + 1
            // The crop is never smaller than half of each side. Because left is at most a sixth of
            // the width, left + width/2 still lies inside the bitmap.
            if (cropW < width / 2) cropW = width / 2
            var cropH: Int = bottom - top + 1
            if (cropH < height / 2) cropH = height / 2
            // The crop is treated as negligible when at most 2 px would go from the left and top
            // and the size would shrink by at most 4 px. In that case both inputs come back as
            // they are and nothing is recycled.
            val effectiveCropL: Boolean = left <= 2
            val effectiveCropT: Boolean = top <= 2
            val widthNearlyFull: Boolean = cropW >= width - 4
            val heightNearlyFull: Boolean = cropH >= height - 4
            if (effectiveCropL && effectiveCropT && widthNearlyFull && heightNearlyFull) {
                return Pair(before, after)
            }
            // Bitmap.createBitmap can return the source itself, so the source is recycled only
            // when a distinct bitmap came back. After a real crop, callers must not touch before
            // or after again.
            val croppedBefore: Bitmap = Bitmap.createBitmap(before, left, top, cropW, cropH)
            if (croppedBefore !== before) {
                before.recycle()
            }
            var croppedAfter: Bitmap? = null
            if (after != null) {
                croppedAfter = Bitmap.createBitmap(after, left, top, cropW, cropH)
                if (croppedAfter !== after) {
                    after.recycle()
                }
            }
            return Pair(croppedBefore, croppedAfter)
        }

        /**
         * Decodes uri sampled to the larger of width and height, scales it to exactly width x
         * height if needed, and returns Rec. 601 luma per pixel in 0..255. When decoding fails,
         * ErrorHelper.illegalState is called with the message, and null is returned if that call
         * returns.
         */
        @JvmStatic
        fun loadGrayscalePixels(context: Context, uri: Uri, width: Int, height: Int): FloatArray? {
            val decoded: Bitmap? = MediaUtils.decodeSampledBitmap(context, uri, maxOf(width, height))
            if (decoded == null) {
                ErrorHelper.illegalState("\u65e0\u6cd5\u8bfb\u53d6\u62fc\u63a5\u56fe\u50cf")
                return null
            }
            val bitmap: Bitmap = if (decoded.width == width && decoded.height == height) {
                decoded
            } else {
                // The filtered scale replaces the decoded bitmap. The decoded one is recycled here
                // because only the scaled copy is read from now on.
                val scaled: Bitmap = Bitmap.createScaledBitmap(decoded, width, height, true)
                decoded.recycle()
                scaled
            }
            val count: Int = width * height
            val xrgb: IntArray = IntArray(count)
            bitmap.getPixels(xrgb, 0, width, 0, 0, width, height)
            bitmap.recycle()
            val gray: FloatArray = FloatArray(count)
            for (k in 0 until count) {
                val rgb: Int = xrgb[k]
                // Blue sits in the low byte, green in the next and red above it, and alpha is
                // ignored. A pure red pixel 0xFFFF0000 gives 255 * 0.299 = 76.2.
                gray[k] = (rgb and 0xff) * 0.114f + ((rgb ushr 8 and 0xff) * 0.587f + (rgb ushr 16 and 0xff) * 0.299f)
            }
            return gray
        }

        /**
         * Finds the bright disc in a frame that has darker corners. It works on a copy at most 320
         * px on its longer side and thresholds luma between the corner level and the 75th
         * percentile. It collects the ends of each row's and column's bright span, fits a circle
         * to them with two refits that drop outliers, and falls back to the box around the spans
         * when the fit fails or its radius is implausible. The result gives the centre as
         * fractions of the size and the radius in full-size pixels.
         */
        @JvmStatic
        fun detectCircleRegion(bitmap: Bitmap): CircleRegion {
            val width: Int = bitmap.getWidth()
            val height: Int = bitmap.getHeight()
            val larger: Int = maxOf(width, height)
            // scale shrinks the longer side to 320 px but never enlarges. A 4000x3000 image gives
            // scale 0.08 and a 320x240 sample; a 200 px image keeps scale 1 and is read directly.
            var scale: Float = 320f / (if (larger < 1) 1 else larger).toFloat()
            if (scale > 1f) scale = 1f
            var smallW: Int = (width * scale).roundToInt()
            // Both sample sides are at least 16 px, so the 2 px margins and 4-pixel runs used
            // below always fit inside a row and a column.
            if (smallW < 16) smallW = 16
            var smallH: Int = (height * scale).roundToInt()
            if (smallH < 16) smallH = 16
            val sampleBitmap: Bitmap = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, smallW, smallH, true) else bitmap
            val pixelCount: Int = smallW * smallH
            val xrgb: IntArray = IntArray(pixelCount)
            sampleBitmap.getPixels(xrgb, 0, smallW, 0, 0, smallW, smallH)
            // Only the scaled copy is recycled; the caller's bitmap is never recycled here.
            if (sampleBitmap !== bitmap) sampleBitmap.recycle()
            val maskBrightness: FloatArray = FloatArray(pixelCount)
            val histogram: IntArray = IntArray(256)
            val borderSamples: ArrayList<Float> = ArrayList(smallW * 4)
            for (yy in 0 until smallH) {
                val row: Int = yy * smallW
                for (xx in 0 until smallW) {
                    val p: Int = row + xx
                    val rgb: Int = xrgb[p]
                    val v: Float = (rgb and 0xff) * 0.114f + ((rgb ushr 8 and 0xff) * 0.587f + (rgb ushr 16 and 0xff) * 0.299f)
                    maskBrightness[p] = v
                    // Every pixel feeds a 256-bin luma histogram. The value is clamped into 0..255
                    // before binning, so rounding at the top cannot index past the last bin.
                    histogram[v.toInt().coerceIn(0, 255)]++
                    val insideX: Boolean = xx >= smallW / 12 && xx < smallW * 11 / 12
                    // With smallW 320 the central band in x is 26..292. Pixels with x below 26 or
                    // from 293 up, and likewise in y, fall in one of the four corner blocks.
                    val insideY: Boolean = yy >= smallH / 12 && yy < smallH * 11 / 12
                    // Only the corners are sampled as background
                    if (!insideX && !insideY) {
                        borderSamples.add(v)
                    }
                }
            }
            if (borderSamples.size > 1) Collections.sort(borderSamples)
            // borderLevel is the median corner luma, taking the upper of the two middle values
            // when the count is even. It is 0 when no corner pixels were found.
            val borderLevel: Float = if (borderSamples.isNotEmpty()) borderSamples[borderSamples.size / 2] else 0f
            val pixelCountF: Float = pixelCount.toFloat()
            // brightBackgroundLevel is the first bin at which 75% of all pixels sit at or below
            // that luma. The default of 160 stays only if the running count never reaches that
            // share.
            val backgroundFraction: Int = (0.75f * pixelCountF).toInt()
            var brightBackgroundLevel: Float = 160f
            var cumulative: Int = 0
            for (bin in 0 until 256) {
                cumulative += histogram[bin]
                if (cumulative >= backgroundFraction) {
                    brightBackgroundLevel = bin.toFloat()
                    break
                }
            }
            // The threshold sits 24% of the way from borderLevel to that percentile, capped at 48,
            // but is never closer than 14 above the border. With border 10 and percentile 200 it
            // is min(55.6, 48) = 48, then max(24, 48) = 48; with border 40 it becomes max(54, 48)
            // = 54.
            val threshold: Float = maxOf(14f + borderLevel, minOf((brightBackgroundLevel - borderLevel) * 0.24f + borderLevel, 48f))
            val meshW: Int = smallW + smallH
            // bxs holds the x and bx2s the y of each edge point collected for the circle fit.
            // Entries at the same index belong to the same point, so both lists must always be
            // appended together.
            val bxs: ArrayList<Float> = ArrayList(meshW)
            val bx2s: ArrayList<Float> = ArrayList(meshW)
            var tightBottom: Int = 0
            // The box around the bright spans starts inverted (left at smallW, right at 0, top at
            // smallH, bottom at 0), so the first qualifying row sets all four sides.
            var tightLeft: Int = smallW
            var tightTop: Int = smallH
            var tightRight: Int = 0
            // insideArea adds up the lengths of the accepted row spans as a rough measure of how
            // much of the sample is bright.
            var insideArea: Int = 0
            // minRun is also used as a margin: span ends within 3 px of the left or top edge are
            // taken as the frame edge, not the circle's rim.
            val minRun: Int = 3
            // Row scan with a 2 px margin. first is the leftmost x that starts a run of four
            // pixels above the threshold, and last is the rightmost x that ends one; rows without
            // such a run are skipped.
            for (yy in 2 until smallH - 2) {
                val row: Int = yy * smallW
                var first: Int = -1
                // The bound smallW - 5 keeps p0 + 3 inside the same row.
                for (xx in 2 until smallW - 5) {
                    val p0: Int = row + xx
                    if (maskBrightness[p0] > threshold && maskBrightness[p0 + 1] > threshold && maskBrightness[p0 + 2] > threshold && maskBrightness[p0 + 3] > threshold) {
                        first = xx
                        break
                    }
                }
                if (first < 0) continue
                var last: Int = -1
                for (xx in smallW - 3 downTo first + 3) {
                    val p0: Int = row + xx
                    if (maskBrightness[p0] > threshold && maskBrightness[p0 - 1] > threshold && maskBrightness[p0 - 2] > threshold && maskBrightness[p0 - 3] > threshold) {
                        last = xx
                        break
                    }
                }
                // A span no longer than an eighth of the width is treated as noise. With smallW
                // 320, last must exceed first + 40 for the row to count.
                if (last <= smallW / 8 + first) continue
                insideArea += last - first
                if (first < tightLeft) tightLeft = first
                if (last > tightRight) tightRight = last
                if (yy < tightTop) tightTop = yy
                if (yy > tightBottom) tightBottom = yy
                // Span ends within 3 px of the left border or 4 px of the right border touch the
                // frame edge rather than the circle. They are left out of the fit, but they still
                // widen the box and the area.
                if (first > minRun) {
                    bxs.add(first.toFloat())
                    bx2s.add(yy.toFloat())
                }
                if (last < smallW - 4) {
                    bxs.add(last.toFloat())
                    bx2s.add(yy.toFloat())
                }
            }
            // The column scan mirrors the row scan, but it only adds edge points. The box around
            // the spans and insideArea come from the rows alone.
            for (xx in 2 until smallW - 2) {
                var first: Int = -1
                for (yy in 2 until smallH - 5) {
                    val p0: Int = yy * smallW + xx
                    if (maskBrightness[p0] > threshold && maskBrightness[p0 + smallW] > threshold && maskBrightness[p0 + smallW * 2] > threshold && maskBrightness[p0 + smallW * 3] > threshold) {
                        first = yy
                        break
                    }
                }
                if (first < 0) continue
                var last: Int = -1
                for (yy in smallH - 3 downTo first + 3) {
                    val p0: Int = yy * smallW + xx
                    if (maskBrightness[p0] > threshold && maskBrightness[p0 - smallW] > threshold && maskBrightness[p0 - smallW * 2] > threshold && maskBrightness[p0 - smallW * 3] > threshold) {
                        last = yy
                        break
                    }
                }
                if (last <= smallH / 8 + first) continue
                if (first > minRun) {
                    bxs.add(xx.toFloat())
                    bx2s.add(first.toFloat())
                }
                if (last < smallH - 4) {
                    bxs.add(xx.toFloat())
                    bx2s.add(last.toFloat())
                }
            }
            // A circle is fitted only when the bright row spans cover at least 5% of the sample
            // and there are at least 12 edge points. Otherwise the centred fallback at the end of
            // this function is returned.
            val minInside: Float = 0.05f * pixelCountF
            val tooFewEdgePoints: Boolean = bxs.size < 12
            if (!(insideArea < minInside) && !tooFewEdgePoints) {
                var circle: Triple<Float, Float, Float>? = fitCircle(bxs, bx2s)
                if (circle != null) {
                    var current: Triple<Float, Float, Float> = circle
                    // Two refinement passes that drop edge points far from the fitted ring
                    for (pass in 0 until 2) {
                        val candCx: Float = current.first
                        val candCy: Float = current.second
                        val candR: Float = current.third
                        val keepX: ArrayList<Float> = ArrayList(bxs.size)
                        val keepY: ArrayList<Float> = ArrayList(bx2s.size)
                        // Points within 7% of the radius of the ring on the first pass, and 3.5%
                        // on the second, are kept, but the tolerance is never below 2.2 px. For
                        // radius 100 that keeps points with |d - 100| ≤ 7 and then ≤ 3.5.
                        val tolerance: Float = maxOf(2.2f, (if (pass == 0) 0.07f else 0.035f) * candR)
                        for (i in 0 until bxs.size) {
                            val dist: Float = Math.hypot((bxs[i] - candCx).toDouble(), (bx2s[i] - candCy).toDouble()).toFloat()
                            if (abs(dist - candR) <= tolerance) {
                                keepX.add(bxs[i])
                                keepY.add(bx2s[i])
                            }
                        }
                        // A refit needs at least 12 surviving points. With fewer, or if fitCircle
                        // returns null, the previous circle carries into the next pass unchanged.
                        if (keepX.size >= 12) {
                            val refit: Triple<Float, Float, Float>? = fitCircle(keepX, keepY)
                            if (refit != null) current = refit
                        }
                    }
                    circle = current
                }
                val pass0: Triple<Float, Float, Float>? = circle
                // The fit is accepted only if its radius lies between 14% of the short side and
                // 85% of the long side; for a 320x240 sample that is 33.6 to 272.
                val detected: Boolean = pass0 != null && run {
                    val eitherSide: Float = minOf(smallW, smallH) * 0.14f
                    val bothSides: Float = maxOf(smallW, smallH) * 0.85f
                    val baseR: Float = pass0.third
                    eitherSide <= baseR && baseR <= bothSides
                }
                val centerX: Float
                val centerY: Float
                val ringRadius: Float
                if (detected) {
                    centerX = pass0!!.first
                    centerY = pass0.second
                    ringRadius = pass0.third
                } else {
                    // The fallback centre is the middle of the box and the radius is the mean of
                    // its half-width and half-height. A box spanning x 40..280 and y 20..220 gives
                    // centre (160, 120) and radius (200 + 240) / 4 = 110.
                    centerX = (tightLeft + tightRight) * 0.5f
                    centerY = (tightTop + tightBottom) * 0.5f
                    ringRadius = (tightBottom - tightTop + (tightRight - tightLeft)) * 0.25f
                }
                // ok requires that the bright region stays clear of the sample edges (the same 3
                // and 4 px margins), that the median corner luma is below 40 and that the radius
                // is under 49.5% of the short side. In other words, the whole disc lies inside a
                // dark frame.
                val ok: Boolean = tightLeft > minRun && tightRight < smallW - 4 && tightTop > minRun && tightBottom < smallH - 4 &&
                    borderLevel < 40f && ringRadius < minOf(smallW, smallH) * 0.495f
                // The centre fractions are clamped to 0.08..0.92. The radius is scaled back by
                // 1/scale and clamped to 14%..80% of the full-size sides: ringRadius 110 at scale
                // 0.08 gives 1375 px, which is inside 420..3200 for a 4000x3000 image.
                return CircleRegion(
                    (centerX / smallW).coerceIn(0.08f, 0.92f),
                    (centerY / smallH).coerceIn(0.08f, 0.92f),
                    (ringRadius / scale).coerceIn(minOf(width, height) * 0.14f, maxOf(width, height) * 0.8f),
                    width,
                    height,
                    ok,
                )
            }
            // With too little bright area or too few edge points, the result is the frame centre
            // with a radius of 45% of the short side and ok set to false.
            val fallbackRadius: Float = minOf(width, height) * 0.45f
            return CircleRegion(0.5f, 0.5f, fallbackRadius, width, height, false)
        }

        /**
         * Halves a float plane. It blurs with boxBlur at radius 1 (a 3x3 box) and then keeps every
         * second sample, so output (x, y) reads source (2x, 2y), clamped to the last column and
         * row. For odd sizes, where the destination is (w + 1) / 2 wide, a 7-wide source becomes 4
         * wide and reads x 0, 2, 4, 6.
         */
        @JvmStatic
        fun downsampleHalf(src: FloatArray, srcW: Int, srcH: Int, dstW: Int, dstH: Int): FloatArray {
            val blurred: FloatArray = boxBlur(src, srcW, srcH, 1)
            val out: FloatArray = FloatArray(dstW * dstH)
            for (y in 0 until dstH) {
                var sy: Int = y * 2
                val lastY: Int = srcH - 1
                if (sy > lastY) sy = lastY
                val row: Int = sy * srcW
                val outRow: Int = y * dstW
                for (x in 0 until dstW) {
                    var sx: Int = x * 2
                    val lastX: Int = srcW - 1
                    if (sx > lastX) sx = lastX
                    out[outRow + x] = blurred[sx + row]
                }
            }
            return out
        }

        /**
         * Algebraic least-squares circle fit. The points are centred on their mean, and the 2x2
         * system of second moments (suuu holds Σu², suuv Σuv, suvv Σv²) is solved against half the
         * third-moment sums to get the centre offset (uc, vc); radius² is then mean(u² + v²) + uc²
         * + vc². Eight points spaced evenly on a ring of radius 5 about (10, 10) have zero odd
         * moments, so uc = vc = 0 and the result is (10, 10, 5).
         */
        @JvmStatic
        fun fitCircle(xs: ArrayList<Float>, ys: ArrayList<Float>): Triple<Float, Float, Float>? {
            val n: Int = xs.size
            // Fewer than six points give no result, so callers must handle null.
            if (n < 6) {
                return null
            }
            var meanX: Double = 0.0
            var meanY: Double = 0.0
            for (i in 0 until n) {
                meanX += xs[i].toDouble()
                meanY += ys[i].toDouble()
            }
            meanX /= n.toDouble()
            meanY /= n.toDouble()
            var suuu: Double = 0.0
            var suuv: Double = 0.0
            var suvv: Double = 0.0
            var suuuu: Double = 0.0
            var suvvv: Double = 0.0
            var suuvv: Double = 0.0
            var suuuv: Double = 0.0
            for (i in 0 until n) {
                val u: Double = xs[i].toDouble() - meanX
                val v: Double = ys[i].toDouble() - meanY
                val u2: Double = u * u
                val v2: Double = v * v
                suuu += u2
                suuv += u * v
                suvv += v2
                suuuu += u2 * u
                suvvv += v2 * v
                suuvv += u * v2
                suuuv += v * u2
            }
            val det: Double = suuu * suvv - suuv * suuv
            // A near-singular system, for example all points on one straight line, has no unique
            // centre and returns null.
            if (abs(det) < 1e-06) {
                return null
            }
            val a1: Double = 0.5 * (suuuu + suuvv)
            val a2: Double = 0.5 * (suvvv + suuuv)
            val uc: Double = (a1 * suvv - a2 * suuv) / det
            val vc: Double = (a2 * suuu - suuv * a1) / det
            val radius2: Double = (suuu + suvv) / n.toDouble() + (vc * vc + uc * uc)
            // A radius of 1 px or less, or NaN from bad input, is rejected as no circle.
            if (radius2 <= 1.0 || radius2.isNaN()) {
                return null
            }
            return Triple((meanX + uc).toFloat(), (meanY + vc).toFloat(), sqrt(radius2).toFloat())
        }

        /**
         * Formats a length given in micrometres. Values from 1000 up are shown in mm: whole
         * numbers (within 0.005) go through HashUtils.numberWithSuffix, and others are printed
         * with two decimals, so 1250 gives 1.25 mm. Below 1000 a whole value gets the micrometre
         * suffix and any other value one decimal, so 2.5 stays 2.5.
         */
        @JvmStatic
        fun formatMicrons(f: Float): String {
            if (f >= 1000f) {
                val mm: Float = f / 1000f
                if (abs(mm - mm.roundToInt()) < 0.005f) {
                    return HashUtils.numberWithSuffix(" mm", mm.roundToInt())
                }
                var s: String = String.format("%.2f mm", mm).trimEnd('0')
                s = s.trimEnd('.')
                return s
            }
            if (abs(f - f.roundToInt()) < 0.005f) {
                return HashUtils.numberWithSuffix(" \u03bcm", f.roundToInt())
            }
            return String.format("%.1f \u03bcm", f)
        }

        /**
         * A radius of 0 or less returns a copy, so the caller may write to the result either way.
         * Otherwise boxBlur runs twice; since each boxBlur already blurs both axes, the result is
         * two box passes of width 2r + 1 in each direction, a tent-shaped kernel.
         */
        @JvmStatic
        fun blurFloatMap(src: FloatArray, width: Int, height: Int, radius: Int): FloatArray {
            if (radius <= 0) {
                return Arrays.copyOf(src, src.size)
            }
            val horizontal: FloatArray = boxBlur(src, width, height, radius)
            val vertical: FloatArray = boxBlur(horizontal, width, height, radius)
            return vertical
        }

        /**
         * Blurs source using only pixels whose mask is positive, in two full rounds. Each round
         * first averages the masked pixels in a row window of radius r (sum of values over sum of
         * mask weights, which is their mean when weights are 1) and marks cells that had any. It
         * then averages only the marked cells in a column window. The second round reuses the
         * first round's output, and cells with no masked neighbour in either direction end as 0.
         */
        @JvmStatic
        fun maskedBlur(source: FloatArray, mask: FloatArray, width: Int, height: Int, radius: Int): FloatArray {
            var src: FloatArray = source
            for (pass in 0 until 2) {
                val count: Int = width * height
                val sums: FloatArray = FloatArray(count)
                val weights: FloatArray = FloatArray(count)
                for (y in 0 until height) {
                    val row: Int = y * width
                    for (p in 0 until width) {
                        var x0: Int = p - radius
                        if (x0 < 0) x0 = 0
                        var x1: Int = p + radius
                        val lastX: Int = width - 1
                        if (x1 > lastX) x1 = lastX
                        var sum: Float = 0f
                        var wsum: Float = 0f
                        if (x0 <= x1) {
                            for (x in x0..x1) {
                                val mw: Float = mask[row + x]
                                if (mw > 0f) {
                                    sum += src[row + x]
                                    wsum += mw
                                }
                            }
                        }
                        // A cell whose row window held no masked pixel keeps sum and weight 0, so
                        // the column pass skips it instead of averaging in a false zero.
                        if (wsum > 0f) {
                            val idx: Int = row + p
                            sums[idx] = sum / wsum
                            weights[idx] = 1f
                        }
                    }
                }
                val outVertical: FloatArray = FloatArray(count)
                var x: Int = 0
                while (x < width) {
                    for (p in 0 until height) {
                        var y0: Int = p - radius
                        if (y0 < 0) y0 = 0
                        var y1: Int = p + radius
                        val lastY: Int = height - 1
                        if (y1 > lastY) y1 = lastY
                        var sum: Float = 0f
                        var wsum: Float = 0f
                        if (y0 <= y1) {
                            for (y in y0..y1) {
                                val index: Int = y * width + x
                                val mw: Float = weights[index]
                                if (mw > 0f) {
                                    sum += sums[index]
                                    wsum += mw
                                }
                            }
                        }
                        if (wsum > 0f) {
                            outVertical[p * width + x] = sum / wsum
                        }
                    }
                    x += 1
                }
                src = outVertical
            }
            return src
        }

        /**
         * Packs three float channels into opaque ARGB ints, truncating toward zero and clamping to
         * 0..255, so 255.9 gives 255 and -3 gives 0. Green and blue must be at least as long as
         * the red array, which sets the count.
         */
        @JvmStatic
        fun packArgb(fL: FloatArray, fg: FloatArray, fb: FloatArray): IntArray {
            val n: Int = fL.size
            val px: IntArray = IntArray(n)
            for (i in 0 until n) {
                val r: Int = (fL[i].toInt()).coerceIn(0, 255)
                val g: Int = (fg[i].toInt()).coerceIn(0, 255)
                val b: Int = (fb[i].toInt()).coerceIn(0, 255)
                px[i] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
            return px
        }

        /**
         * Runs body over the index range 0 until count, where body receives a start and an end.
         * Fewer than 48 items per worker run body(0, count) on the calling thread. Otherwise
         * ParallelChunksTask gets worker count, chunk size ceil(count / workers) and body under
         * runBlocking on Dispatchers.Default, which blocks the caller until it finishes. With 8
         * cores, workers is 6: 200 items run inline and 2000 split into chunks of 334.
         */
        @JvmStatic
        fun runParallel(count: Int, body: Function2<Int, Int, Unit>) {
            // Zero or negative counts return at once without calling body.
            if (count <= 0) return
            val cores: Int = Runtime.getRuntime().availableProcessors()
            val workers: Int = cores.coerceIn(2, 6)
            if (count < workers * 48) {
                body.invoke(0, count)
                return
            }
            val chunk: Int = (count + workers - 1) / workers
            runBlocking(Dispatchers.Default, ParallelChunksTask(workers, count, chunk, body, null))
        }

        /**
         * Exhaustive search over a (2 * range + 1)² window of integer shifts around (shiftX,
         * shiftY); range 2 means 25 calls to correlationScore. Rows of dy are the outer loop and
         * dx the inner one, and only a strictly higher score replaces the best, so ties keep the
         * first shift found. If no shift scores above -2, the start shift comes back with score
         * -2. The last ShiftMatch field is always 0 here.
         */
        @JvmStatic
        fun findBestShift(
            refLuma: FloatArray, movLuma: FloatArray, refGrad: FloatArray, movGrad: FloatArray,
            mask: BooleanArray, width: Int, height: Int,
            shiftX: Int, shiftY: Int, range: Int, step: Int, minCount: Int,
        ): ShiftMatch {
            var bestDx: Int = shiftX
            var bestDy: Int = shiftY
            var bestScore: Double = -2.0
            var dy: Int = shiftY - range
            val dyMax: Int = shiftY + range
            if (dy <= dyMax) {
                while (true) {
                    var dx: Int = shiftX - range
                    val dxMax: Int = shiftX + range
                    if (dx <= dxMax) {
                        while (true) {
                            val score: Double = correlationScore(refLuma, movLuma, refGrad, movGrad, mask, width, height, dx, dy, step, minCount)
                            if (score > bestScore) {
                                bestScore = score
                                bestDx = dx
                                bestDy = dy
                            }
                            // The loops end on equality instead of testing dx ≤ dxMax, so a window
                            // reaching Int.MAX_VALUE cannot wrap around.
                            if (dx == dxMax) break
                            dx++
                        }
                    }
                    if (dy == dyMax) break
                    dy++
                }
            }
            return ShiftMatch(bestDx, bestDy, bestScore, 0f)
        }

        /**
         * Colours a value that runs from 0 to frameCount - 1. t is the value divided by frameCount
         * - 1, clamped to 0..1 and multiplied by 4; each channel is a triangle of height 1.5
         * around t = 1 (blue), 2 (green) or 3 (red), clipped to 0..1. With 5 frames, value 2 gives
         * t = 2, so green is 255 and red and blue are 127. The ramp runs from half blue at 0
         * through green to half red at the top.
         */
        @JvmStatic
        fun colorizeHeatmap(variance: FloatArray, frameCount: Int): IntArray {
            val px: IntArray = IntArray(variance.size)
            val lastIndex: Int = frameCount - 1
            // For frameCount of 2 or less the divisor is 1, so the ramp is never divided by zero
            // or a negative number.
            val norm: Float = (if (lastIndex >= 1) lastIndex else 1).toFloat()
            for (i in variance.indices) {
                val t: Float = (variance[i] / norm).coerceIn(0f, 1f) * 4f
                val r: Int = ((1.5f - abs(t - 3f)).coerceIn(0f, 1f) * 255f).toInt()
                val g: Int = ((1.5f - abs(t - 2f)).coerceIn(0f, 1f) * 255f).toInt()
                val b: Int = ((1.5f - abs(t - 1f)).coerceIn(0f, 1f) * 255f).toInt()
                px[i] = b or ((r shl 16) or (0xFF shl 24) or (g shl 8))
            }
            return px
        }

        /**
         * The centre is the detected centre plus the user offset, clamped to 5%..95% of each side,
         * in pixels. The detected radius is rescaled from the width it was measured at: 1500 at
         * 4000 px drawn at 1000 px gives 375. It is then multiplied by overlayScale and kept at 16
         * px or more. Without a region the centre is 0.5 and the radius 42% of the short side.
         */
        @JvmStatic
        fun computeCircleMask(options: ImageState, region: CircleRegion?, width: Int, height: Int): CircleMask {
            val baseCx: Float = if (region != null) region.centerX else 0.5f
            val baseCy: Float = if (region != null) region.centerY else 0.5f
            // overlayX and overlayY are offsets added to the detected centre as fractions of the
            // image. A centre of 0.5 with an offset of 0.6 clamps to 0.95, so the circle's centre
            // never leaves the image.
            val cx: Float = (baseCx + options.overlayX).coerceIn(0.05f, 0.95f) * width.toFloat()
            val cy: Float = (baseCy + options.overlayY).coerceIn(0.05f, 0.95f) * height.toFloat()
            val baseRadius: Float
            if (region != null) {
                // A region width below 1 is treated as 1, so the rescale never divides by zero.
                val res: Int = if (region.width < 1) 1 else region.width
                baseRadius = region.radius * (width.toFloat() / res.toFloat())
            } else {
                baseRadius = minOf(width, height).toFloat() * 0.42f
            }
            var radius: Float = baseRadius * options.overlayScale
            if (radius < 16f) radius = 16f
            return CircleMask(cx, cy, radius)
        }

        /**
         * Rotates by degrees. Angles within 0.05° of a whole turn return the same bitmap object,
         * so callers must not recycle the input assuming they got a copy. With expand the output
         * keeps the source size: it is first filled with colour -16777216 and then the source is
         * drawn rotated about its centre, so corners that turn out of the frame are cut off.
         * Otherwise createBitmap with the rotation matrix returns a bitmap sized to the rotated
         * bounds.
         */
        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap, degrees: Float, expand: Boolean): Bitmap {
            // The angle is normalised into 0..360 only for the near-zero test; -30 becomes 330 and
            // -720 becomes 0, which returns the input. The rotation itself uses the raw degrees.
            val norm: Float = ((degrees % 360f) + 360f) % 360f
            if (norm < 0.05f || norm > 359.95f) return bitmap
            if (expand) {
                val src: Bitmap = bitmap
                val out: Bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888)
                val canvas: Canvas = Canvas(out)
                canvas.drawColor(-16777216)
                val rotation: Matrix = Matrix()
                val cx: Float = src.getWidth().toFloat() * 0.5f
                val cy: Float = src.getHeight().toFloat() * 0.5f
                rotation.postRotate(degrees, cx, cy)
                // Paint(3) turns on anti-aliasing and bitmap filtering, so the rotated pixels are
                // interpolated rather than taken from the nearest source pixel.
                canvas.drawBitmap(src, rotation, Paint(3))
                return out
            }
            val matrix: Matrix = Matrix()
            matrix.postRotate(degrees)
            val outBitmap: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
            return outBitmap
        }

        /**
         * Stacks frameCount frames of one width x height tile. frames(i) supplies frame i's ARGB
         * pixels and progress receives a ProgressUpdate at each stage. When autoAlign is set,
         * transforms are chained from the middle frame outward; a PaletteEnhancer is then built
         * from the frames, transforms and brightness reference, and its invoke(i) yields the
         * pixels that the chosen method fuses. The result holds the fused pixels, a heat map for
         * the pyramid and depth-map methods, and the transforms.
         */
        @JvmStatic
        suspend fun stackTile(
            frameCount: Int,
            width: Int,
            height: Int,
            settings: StackingParams,
            frames: Function1<Any?, Any?>,
            matchBrightness: Boolean,
            progress: Function1<Any?, Any?>,
        ): StackPixels {
            // The middle frame is the reference, index 2 of 5 and also 2 of 4, and its transform
            // stays the identity.
            val mid: Int = frameCount / 2
            val transforms: ArrayList<Transform2D> = ArrayList(frameCount)
            for (k in 0 until frameCount) {
                transforms.add(Transform2D())
            }
            val align: Boolean = settings.autoAlign
            val focusRadius: Int = settings.radius
            val sharpen: Boolean = settings.microSharpen
            // Alignment needs at least two frames; with one frame every transform stays the
            // identity.
            if (align && frameCount >= 2) {
                progress.invoke(ProgressUpdate("\u9010\u5e27\u94fe\u5f0f\u6297\u547c\u5438\u5bf9\u9f50...", 0, frameCount, 0.03f))
                var forwardPrev: GrayPyramid? = FrameAligner.buildGrayPyramids(frames.invoke(mid) as IntArray, width, height)
                // Chain shifts outwards from the middle frame, one neighbour at a time
                var backward: Transform2D = Transform2D()
                // Both chains start from the reference pyramid. Each step aligns a frame to its
                // neighbour nearer the middle and folds that result into the running transform, so
                // frame 0's transform combines every step from the middle down.
                var backwardPrev: GrayPyramid? = forwardPrev
                for (idx in mid - 1 downTo 0) {
                    // Cancellation checkpoint: ensureActive throws CancellationException when the
                    // job has been cancelled, so a long stack stops between frames.
                    coroutineContext.ensureActive()
                    val next: GrayPyramid? = FrameAligner.buildGrayPyramids(frames.invoke(idx) as IntArray, width, height)
                    backward = FrameAligner.composeTransform(backward, FrameAligner.findAlignment(backwardPrev, next, 18, 0.05f))
                    transforms[idx] = backward
                    // Only the last pyramid is kept, so memory stays at two pyramids per direction
                    // however many frames there are.
                    backwardPrev = next
                }
                var forward: Transform2D = Transform2D()
                for (idx in mid + 1 until frameCount) {
                    coroutineContext.ensureActive()
                    val next: GrayPyramid? = FrameAligner.buildGrayPyramids(frames.invoke(idx) as IntArray, width, height)
                    forward = FrameAligner.composeTransform(forward, FrameAligner.findAlignment(forwardPrev, next, 18, 0.05f))
                    transforms[idx] = forward
                    forwardPrev = next
                }
            }
            // The reference brightness is measured only when brightness matching is asked for;
            // otherwise it is 0.
            val refBrightness: Float = if (matchBrightness) meanBrightness(frames.invoke(mid) as IntArray, width, height) else 0f
            val aligned: PaletteEnhancer = PaletteEnhancer(frames, settings, mid, width, height, transforms, matchBrightness, refBrightness)
            when (settings.method) {
                // Laplacian-pyramid fusion. For each frame, every level keeps the detail band,
                // which is the level minus its blurred, halved and re-enlarged copy. The two
                // finest levels keep the detail of the frame with the strongest local energy,
                // coarser levels blend details weighted by energy to the sixth power, and the
                // coarse base blends colours weighted by (energy + 0.5)². The image is then
                // rebuilt from the base upward.
                StackingMethod.METHOD_C_PYRAMID -> {
                    // Counts how many halvings keep the short side at 32 or more, capped at 7
                    // levels. A short side of 300 goes 300, 150, 75, 37, 18, which gives 5 levels.
                    var minSide: Int = Math.min(width, height)
                    var levels: Int = 1
                    while (minSide >= 32 && levels < 7) {
                        minSide /= 2
                        levels++
                    }
                    val maxLevels: Int = if (levels < 3) 3 else levels
                    // settings.pyramidLevels is clamped to 3..maxLevels, and maxLevels is at least
                    // 3, so even small tiles use 3 levels.
                    val levelCount: Int = settings.pyramidLevels.coerceIn(3, maxLevels)
                    val levelW: IntArray = IntArray(levelCount)
                    val levelH: IntArray = IntArray(levelCount)
                    var lw: Int = width
                    var lh: Int = height
                    // Each level halves its size rounding up: 1001x600 becomes 501x300 and then
                    // 251x150.
                    for (lvl in 0 until levelCount) {
                        levelW[lvl] = lw
                        levelH[lvl] = lh
                        lw = (lw + 1) / 2
                        lh = (lh + 1) / 2
                    }
                    // One accumulator per level and channel. Levels below the top end up holding
                    // detail bands, and the top level holds the weighted base colour.
                    val accR: Array<FloatArray> = Array(levelCount) { FloatArray(levelW[it] * levelH[it]) }
                    val accG: Array<FloatArray> = Array(levelCount) { FloatArray(levelW[it] * levelH[it]) }
                    val accB: Array<FloatArray> = Array(levelCount) { FloatArray(levelW[it] * levelH[it]) }
                    val accW: Array<FloatArray> = Array(levelCount) { lvl ->
                        val n: Int = levelW[lvl] * levelH[lvl]
                        // The two finest levels keep the strongest response, so they start below any valid value
                        if (lvl <= 1) FloatArray(n) { -1f } else FloatArray(n)
                    }
                    val pixelCount: Int = width * height
                    // sourceIndex records, per full-size pixel, which frame supplied the
                    // finest-level detail; it later becomes the heat map.
                    val sourceIndex: IntArray = IntArray(pixelCount)
                    for (frame in 0 until frameCount) {
                        coroutineContext.ensureActive()
                        val frameNo: Int = frame + 1
                        progress.invoke(
                            ProgressUpdate(
                                StringFormat.concat("\u91d1\u5b57\u5854\u9ad8\u6e05\u878d\u5408\u7b2c ", frameNo, "/", frameCount, " \u5e27..."),
                                frameNo,
                                frameCount + 1,
                                frame.toFloat() / frameCount * 0.85f + 0.05f,
                            )
                        )
                        val px: IntArray = aligned.invoke(frame) as IntArray
                        var red: FloatArray = FloatArray(pixelCount)
                        var green: FloatArray = FloatArray(pixelCount)
                        var blue: FloatArray = FloatArray(pixelCount)
                        for (k in 0 until pixelCount) {
                            val c: Int = px[k]
                            red[k] = (c ushr 16 and 0xff).toFloat()
                            green[k] = (c ushr 8 and 0xff).toFloat()
                            blue[k] = (c and 0xff).toFloat()
                        }
                        // top is the base level. After each level of the loop, red, green and blue
                        // are replaced by their halved planes, so when the loop ends they hold the
                        // frame reduced top times.
                        val top: Int = levelCount - 1
                        var detail: FloatArray? = null
                        for (lvl in 0 until top) {
                            val w0: Int = levelW[lvl]
                            val h0: Int = levelH[lvl]
                            val w1: Int = levelW[lvl + 1]
                            val h1: Int = levelH[lvl + 1]
                            val redDown: FloatArray = downsampleHalf(red, w0, h0, w1, h1)
                            val greenDown: FloatArray = downsampleHalf(green, w0, h0, w1, h1)
                            val blueDown: FloatArray = downsampleHalf(blue, w0, h0, w1, h1)
                            // Enlarging with the same resizeBilinear that the rebuild uses keeps
                            // the bands consistent, so adding them back reproduces the frame.
                            val redUp: FloatArray = resizeBilinear(redDown, w1, h1, w0, h0)
                            val greenUp: FloatArray = resizeBilinear(greenDown, w1, h1, w0, h0)
                            val blueUp: FloatArray = resizeBilinear(blueDown, w1, h1, w0, h0)
                            val n: Int = w0 * h0
                            val lapR: FloatArray = FloatArray(n)
                            val lapG: FloatArray = FloatArray(n)
                            val lapB: FloatArray = FloatArray(n)
                            val energy: FloatArray = FloatArray(n)
                            for (k in 0 until n) {
                                val dr: Float = red[k] - redUp[k]
                                val dg: Float = green[k] - greenUp[k]
                                val db: Float = blue[k] - blueUp[k]
                                lapR[k] = dr
                                lapG[k] = dg
                                lapB[k] = db
                                // energy is the sum of the absolute detail across the three
                                // channels.
                                energy[k] = abs(db) + (abs(dg) + abs(dr))
                            }
                            // Blurring the energy with blurFloatMap at radius 1 spreads each
                            // decision over a small patch, so single noisy pixels do not pick a
                            // frame on their own.
                            val levelDetail: FloatArray = blurFloatMap(energy, w0, h0, 1)
                            detail = levelDetail
                            val outR: FloatArray = accR[lvl]
                            val outG: FloatArray = accG[lvl]
                            val outB: FloatArray = accB[lvl]
                            val outW: FloatArray = accW[lvl]
                            if (lvl <= 1) {
                                // Strength is the blurred energy minus 2.5 (1.5 on level 1),
                                // floored at 0. Because these weights start at -1, frame 0 always
                                // writes; a later frame replaces the stored detail only with
                                // strictly greater strength, so in flat areas where all strengths
                                // are 0 the first frame wins and sourceIndex stays 0.
                                val bias: Float = if (lvl == 0) 2.5f else 1.5f
                                for (k in 0 until n) {
                                    var strength: Float = levelDetail[k] - bias
                                    if (strength < 0f) strength = 0f
                                    if (strength > outW[k]) {
                                        outW[k] = strength
                                        outR[k] = lapR[k]
                                        outG[k] = lapG[k]
                                        outB[k] = lapB[k]
                                        if (lvl == 0) {
                                            sourceIndex[k] = frame
                                        }
                                    }
                                }
                            } else {
                                for (k in 0 until n) {
                                    // Coarse levels mix every frame's detail with weight (energy +
                                    // 0.05)^6. Energy 1 gives 1.34 and energy 2 gives 74.2, so the
                                    // sharper frame dominates by about 55 to 1 without a hard
                                    // switch.
                                    val e: Float = levelDetail[k] + 0.05f
                                    val e2: Float = e * e
                                    val weight: Float = e2 * e2 * e2
                                    outR[k] = lapR[k] * weight + outR[k]
                                    outG[k] = lapG[k] * weight + outG[k]
                                    outB[k] = lapB[k] * weight + outB[k]
                                    outW[k] += weight
                                }
                            }
                            // The halved planes become the input for the next level.
                            blue = blueDown
                            red = redDown
                            green = greenDown
                        }
                        val baseW: Int = levelW[top]
                        val baseH: Int = levelH[top]
                        val baseN: Int = baseW * baseH
                        // detail holds the blurred energy of level top - 1. It is halved once more
                        // to base size so that it can weight the base colours.
                        val coarse: FloatArray? = if (detail != null) {
                            val prev: Int = levelCount - 2
                            downsampleHalf(detail, levelW[prev], levelH[prev], baseW, baseH)
                        } else {
                            null
                        }
                        val baseR: FloatArray = accR[top]
                        val baseG: FloatArray = accG[top]
                        val baseB: FloatArray = accB[top]
                        val baseWeight: FloatArray = accW[top]
                        for (k in 0 until baseN) {
                            // The base weight is (energy + 0.5)². A flat area with energy 0 weighs
                            // 0.25 and energy 2 weighs 6.25, so the base colours lean toward the
                            // frames with more coarse detail.
                            val e: Float = (if (coarse != null) coarse[k] else 1f) + 0.5f
                            val weight: Float = e * e
                            baseR[k] = red[k] * weight + baseR[k]
                            baseG[k] = green[k] * weight + baseG[k]
                            baseB[k] = blue[k] * weight + baseB[k]
                            baseWeight[k] += weight
                        }
                    }
                    coroutineContext.ensureActive()
                    val finalStep: Int = frameCount + 1
                    progress.invoke(ProgressUpdate("\u91cd\u5efa\u9ad8\u6e05\u91d1\u5b57\u5854\u4e0e\u7ec6\u8282\u9510\u5316...", frameCount, finalStep, 0.93f))
                    // Only levels from 2 up hold weighted sums, so only they are divided by their
                    // weights. Levels 0 and 1 hold the chosen detail as it is. A weight sum at or
                    // below 1e-8 yields 0.
                    for (lvl in 2 until levelCount) {
                        val outR: FloatArray = accR[lvl]
                        val outG: FloatArray = accG[lvl]
                        val outB: FloatArray = accB[lvl]
                        val outW: FloatArray = accW[lvl]
                        for (k in outR.indices) {
                            val w: Float = outW[k]
                            val inv: Float = if (w > 1e-08f) 1f / w else 0f
                            outR[k] *= inv
                            outG[k] *= inv
                            outB[k] *= inv
                        }
                    }
                    // Rebuild: start from the normalised base, enlarge it to the next finer level
                    // and add that level's detail, repeating until full tile size.
                    var outR: FloatArray = accR[levelCount - 1]
                    var outG: FloatArray = accG[levelCount - 1]
                    var outB: FloatArray = accB[levelCount - 1]
                    for (lvl in levelCount - 2 downTo 0) {
                        val w0: Int = levelW[lvl]
                        val h0: Int = levelH[lvl]
                        val w1: Int = levelW[lvl + 1]
                        val h1: Int = levelH[lvl + 1]
                        outR = resizeBilinear(outR, w1, h1, w0, h0)
                        outG = resizeBilinear(outG, w1, h1, w0, h0)
                        outB = resizeBilinear(outB, w1, h1, w0, h0)
                        val lapR: FloatArray = accR[lvl]
                        val lapG: FloatArray = accG[lvl]
                        val lapB: FloatArray = accB[lvl]
                        val n: Int = w0 * h0
                        for (k in 0 until n) {
                            outR[k] += lapR[k]
                            outG[k] += lapG[k]
                            outB[k] += lapB[k]
                        }
                    }
                    if (sharpen) {
                        // The pyramid method sharpens with amount 0.42, more than the depth-map
                        // (0.35) and weighted (0.25) methods.
                        sharpenDetails(outR, outG, outB, width, height, 0.42f)
                    }
                    val pixels: IntArray = packArgb(outR, outG, outB)
                    val indexMap: FloatArray = FloatArray(pixelCount)
                    for (k in 0 until pixelCount) {
                        indexMap[k] = sourceIndex[k].toFloat()
                    }
                    // The heat map blurs each pixel's finest-level source frame with radius 2
                    // before colouring, so it shows which frame supplied the detail in each area.
                    val depth: IntArray = colorizeHeatmap(boxBlur(indexMap, width, height, 2), frameCount)
                    progress.invoke(ProgressUpdate("\u5408\u6210\u5b8c\u6210", finalStep, finalStep, 1f))
                    return StackPixels(pixels, depth, width, height, transforms)
                }
                // Depth-map fusion. For each pixel it finds the frame with the highest focus
                // measure, refines that to a fraction of a frame and smooths it with confidence
                // weights; each pixel is then blended from the frames near its depth.
                StackingMethod.METHOD_B_DEPTH_MAP -> {
                    val n: Int = width * height
                    // best starts at -1, so frame 0 always becomes the first best. second starts
                    // at 0 and holds the runner-up score.
                    val best: FloatArray = FloatArray(n) { -1f }
                    val second: FloatArray = FloatArray(n) { 0f }
                    val bestIdx: IntArray = IntArray(n)
                    val beforePeak: FloatArray = FloatArray(n)
                    val afterPeak: FloatArray = FloatArray(n)
                    val radius: Int = focusRadius.coerceIn(1, 20)
                    val totalSteps: Int = frameCount * 2 + 1
                    var prevFocus: FloatArray? = null
                    for (frame in 0 until frameCount) {
                        coroutineContext.ensureActive()
                        val frameNo: Int = frame + 1
                        progress.invoke(
                            ProgressUpdate(
                                StringFormat.concat("\u8ba1\u7b97\u7f6e\u4fe1\u5ea6\u6df1\u5ea6\u56fe (", frameNo, "/", frameCount, ")..."),
                                frameNo,
                                totalSteps,
                                frame.toFloat() / frameCount * 0.45f + 0.05f,
                            )
                        )
                        val focus: FloatArray = focusMeasure(aligned.invoke(frame) as IntArray, width, height, radius)
                        for (k in 0 until n) {
                            val v: Float = focus[k]
                            // A pixel whose best so far is the previous frame records this frame's
                            // focus as the value after its peak. If this frame then becomes the
                            // new best, afterPeak is overwritten again just below.
                            if (frame > 0 && bestIdx[k] == frame - 1) {
                                afterPeak[k] = v
                            }
                            val b: Float = best[k]
                            if (v > b) {
                                if (b > second[k]) {
                                    second[k] = b
                                }
                                best[k] = v
                                bestIdx[k] = frame
                                // The value before the peak is the previous frame's focus; for
                                // frame 0 there is no previous frame, so its own value is used.
                                beforePeak[k] = if (prevFocus != null) prevFocus[k] else v
                                afterPeak[k] = v
                            } else if (v > second[k]) {
                                second[k] = v
                            }
                        }
                        prevFocus = focus
                    }
                    val depth: FloatArray = FloatArray(n)
                    val confidence: FloatArray = FloatArray(n)
                    for (k in 0 until n) {
                        val idx: Int = bestIdx[k]
                        val peak: Float = best[k]
                        var d: Float = idx.toFloat()
                        // Only interior frames with a strict local peak are refined. The first and
                        // last frames, and flat peaks, keep the integer index.
                        if (1 <= idx) {
                            val last: Int = frameCount - 1
                            if (idx < last) {
                                val a: Float = beforePeak[k]
                                val c: Float = afterPeak[k]
                                if (peak > a && peak > c) {
                                    // Parabolic sub-frame refinement around the sharpest frame
                                    val curvature: Float = (a - peak * 2f + c) * 2f
                                    if (abs(curvature) > 1e-06f) {
                                        d = (((a - c) / curvature).coerceIn(-0.48f, 0.48f) + d).coerceIn(0f, last.toFloat())
                                    }
                                }
                            }
                        }
                        depth[k] = d
                        // Confidence is (peak - 0.55 * second)², floored at 0. Peak 10 with
                        // runner-up 8 gives (10 - 4.4)² = 31.36, so a clear winner weighs far more
                        // than a near tie.
                        var margin: Float = peak - second[k] * 0.55f
                        if (margin < 0f) margin = 0f
                        confidence[k] = margin * margin
                    }
                    val weightedDepth: FloatArray = FloatArray(n)
                    val weights: FloatArray = FloatArray(n)
                    for (k in 0 until n) {
                        // Adding 0.0001 keeps every weight positive, so pixels with no confidence
                        // still take part in the smoothing and never produce a division by zero.
                        val w: Float = confidence[k] + 0.0001f
                        weightedDepth[k] = depth[k] * w
                        weights[k] = w
                    }
                    // The local radius is twice settings.smoothing, clamped to 2..24, and the wide
                    // radius is three times that, clamped to 6..48. Smoothing 5 gives radii 10 and
                    // 30.
                    val smoothRadius: Int = (settings.smoothing * 2).coerceIn(2, 24)
                    val localDepth: FloatArray = blurFloatMap(weightedDepth, width, height, smoothRadius)
                    val localWeight: FloatArray = blurFloatMap(weights, width, height, smoothRadius)
                    val wideRadius: Int = (smoothRadius * 3).coerceIn(6, 48)
                    // The wide sums are box-blurred from the already smoothed sums, so their ratio
                    // is a broad average of depth weighted by confidence.
                    val wideDepth: FloatArray = boxBlur(localDepth, width, height, wideRadius)
                    val wideWeight: FloatArray = boxBlur(localWeight, width, height, wideRadius)
                    val finalDepth: FloatArray = FloatArray(n)
                    for (k in 0 until n) {
                        val wsum: Float = localWeight[k]
                        val local: Float = localDepth[k] / (if (wsum < 0.0001f) 0.0001f else wsum)
                        var wideSum: Float = wideWeight[k]
                        if (wideSum < 0.0001f) wideSum = 0.0001f
                        val wide: Float = wideDepth[k] / wideSum
                        // mix = wsum / (wsum + 0.08) approaches 1 where the local confidence sum
                        // is large and goes toward 0 where it is small: a wsum of 0.08 gives 0.5
                        // and 0.72 gives 0.9. It is passed with the wide and local depths to
                        // StringFormat.shiftScaleAdd, and the result is clamped to
                        // 0..frameCount-1.
                        val mix: Float = (wsum / (wsum + 0.08f)).coerceIn(0f, 1f)
                        finalDepth[k] = StringFormat.shiftScaleAdd(1f, mix, wide, local * mix).coerceIn(0f, (frameCount - 1).toFloat())
                    }
                    val sumR: FloatArray = FloatArray(n)
                    val sumG: FloatArray = FloatArray(n)
                    val sumB: FloatArray = FloatArray(n)
                    val sumW: FloatArray = FloatArray(n)
                    for (frame in 0 until frameCount) {
                        coroutineContext.ensureActive()
                        val frameF: Float = frame.toFloat()
                        progress.invoke(
                            ProgressUpdate(
                                StringFormat.concat("\u6309\u6df1\u5ea6\u56fe\u9ad8\u6e05\u878d\u5408 (", frame + 1, "/", frameCount, ")..."),
                                frameCount + frame + 1,
                                totalSteps,
                                frameF / frameCount * 0.45f + 0.5f,
                            )
                        )
                        val px: IntArray = aligned.invoke(frame) as IntArray
                        for (k in 0 until n) {
                            val dist: Float = abs(finalDepth[k] - frameF)
                            // Frames within 1.25 of the pixel's depth add Gaussian weight
                            // exp(-1.8491125 * d²). A distance of 0 weighs 1, 0.5 weighs 0.63, 1
                            // weighs 0.157 and 1.25 weighs 0.056; frames farther away add nothing.
                            if (dist < 1.25f) {
                                val w: Float = Math.exp((-(dist * dist) * 1.8491125f).toDouble()).toFloat()
                                val c: Int = px[k]
                                sumR[k] = (c ushr 16 and 0xff) * w + sumR[k]
                                sumG[k] = (c ushr 8 and 0xff) * w + sumG[k]
                                sumB[k] = (c and 0xff) * w + sumB[k]
                                sumW[k] += w
                            }
                        }
                    }
                    for (k in 0 until n) {
                        val w: Float = sumW[k]
                        // The depth is clamped to the frame range, so some frame always lies
                        // within 0.5 of it and every pixel's weight sum is at least 0.63.
                        val inv: Float = if (w > 1e-06f) 1f / w else 0f
                        sumR[k] *= inv
                        sumG[k] *= inv
                        sumB[k] *= inv
                    }
                    if (sharpen) {
                        sharpenDetails(sumR, sumG, sumB, width, height, 0.35f)
                    }
                    val pixels: IntArray = packArgb(sumR, sumG, sumB)
                    val heat: IntArray = colorizeHeatmap(finalDepth, frameCount)
                    progress.invoke(ProgressUpdate("\u5408\u6210\u5b8c\u6210", totalSteps, totalSteps, 1f))
                    return StackPixels(pixels, heat, width, height, transforms)
                }
                // Peak-weighted fusion. The first pass records each pixel's highest focus over all
                // frames. The second pass computes each frame's focus again and weights its colour
                // by how close that comes to the peak, so focusMeasure runs twice per frame.
                StackingMethod.METHOD_A_WEIGHTED -> {
                    val n: Int = width * height
                    // Peaks start at 0.0001, so the ratio in the second pass never divides by
                    // zero.
                    val peak: FloatArray = FloatArray(n) { 0.0001f }
                    val radius: Int = focusRadius.coerceIn(1, 20)
                    val totalSteps: Int = frameCount * 2 + 1
                    for (frame in 0 until frameCount) {
                        coroutineContext.ensureActive()
                        val frameNo: Int = frame + 1
                        progress.invoke(
                            ProgressUpdate(
                                StringFormat.concat("\u5206\u6790\u6e05\u6670\u5ea6\u5cf0\u503c (", frameNo, "/", frameCount, ")..."),
                                frameNo,
                                totalSteps,
                                frame.toFloat() / frameCount * 0.45f + 0.05f,
                            )
                        )
                        val focus: FloatArray = focusMeasure(aligned.invoke(frame) as IntArray, width, height, radius)
                        for (k in 0 until n) {
                            val v: Float = focus[k]
                            if (v > peak[k]) {
                                peak[k] = v
                            }
                        }
                    }
                    val sumR: FloatArray = FloatArray(n)
                    val sumG: FloatArray = FloatArray(n)
                    val sumB: FloatArray = FloatArray(n)
                    val sumW: FloatArray = FloatArray(n)
                    for (frame in 0 until frameCount) {
                        coroutineContext.ensureActive()
                        progress.invoke(
                            ProgressUpdate(
                                StringFormat.concat("\u5cf0\u503c\u622a\u65ad\u52a0\u6743\u878d\u5408 (", frame + 1, "/", frameCount, ")..."),
                                frameCount + frame + 1,
                                totalSteps,
                                frame.toFloat() / frameCount * 0.45f + 0.5f,
                            )
                        )
                        val px: IntArray = aligned.invoke(frame) as IntArray
                        val focus: FloatArray = focusMeasure(px, width, height, radius)
                        for (k in 0 until n) {
                            val ratio: Float = focus[k] / peak[k]
                            val w: Float
                            // Frames below 45% of the pixel's peak weigh 1e-6. Above that, w =
                            // ((ratio - 0.45) / 0.55)^4 + 1e-5, so ratio 1 gives 1.00001 and ratio
                            // 0.725 gives 0.0625. The sharpest frame dominates, while the small
                            // floor still averages the frames where all are equally weak.
                            if (ratio > 0.45f) {
                                val t: Float = (ratio - 0.45f) / 0.55f
                                val t2: Float = t * t
                                w = t2 * t2 + 1e-05f
                            } else {
                                w = 1e-06f
                            }
                            val c: Int = px[k]
                            sumR[k] = (c ushr 16 and 0xff) * w + sumR[k]
                            sumG[k] = (c ushr 8 and 0xff) * w + sumG[k]
                            sumB[k] = (c and 0xff) * w + sumB[k]
                            sumW[k] += w
                        }
                    }
                    for (k in 0 until n) {
                        val w: Float = sumW[k]
                        val inv: Float = if (w > 1e-08f) 1f / w else 0f
                        sumR[k] *= inv
                        sumG[k] *= inv
                        sumB[k] *= inv
                    }
                    if (sharpen) {
                        sharpenDetails(sumR, sumG, sumB, width, height, 0.25f)
                    }
                    val pixels: IntArray = packArgb(sumR, sumG, sumB)
                    progress.invoke(ProgressUpdate("\u5408\u6210\u5b8c\u6210", totalSteps, totalSteps, 1f))
                    // This method produces no heat map, so depthPixels is null.
                    return StackPixels(pixels, null, width, height, transforms)
                }
            }
        }

        /**
         * Decodes frame index sampled to maxSize, scales it to width x height and measures its
         * central mean brightness. It returns the gain that brings that brightness to
         * refBrightness, clamped to 0.84..1.18, together with a gray pyramid when autoAlign is
         * set. A reference of 120 against a frame at 100 gives 1.2, which is clamped to 1.18; the
         * gain is 1 when either value is 8 or below, and the result is null when decoding fails.
         */
        @JvmStatic
        fun loadFrameBrightness(
            context: Context,
            uris: List<Uri>,
            maxSize: Int,
            width: Int,
            height: Int,
            refBrightness: Float,
            settings: StackingParams,
            index: Int,
        ): Pair<Float, GrayPyramid?>? {
            var bitmap: Bitmap = MediaUtils.decodeSampledBitmap(context, uris[index], maxSize) ?: return null
            if (bitmap.width != width || bitmap.height != height) {
                val scaled: Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                bitmap.recycle()
                bitmap = scaled
            }
            val pixels: IntArray = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            bitmap.recycle()
            val brightness: Float = meanBrightness(pixels, width, height)
            val gain: Float = if (refBrightness > 8f && brightness > 8f) (refBrightness / brightness).coerceIn(0.84f, 1.18f) else 1f
            val features: GrayPyramid? = if (settings.autoAlign) FrameAligner.buildGrayPyramids(pixels, width, height) else null
            return Pair(gain, features)
        }

        /**
         * Reads the tileW x tileH area at (x0, y0) of frame index at full resolution, aligned and
         * gain-corrected. With an identity transform the area is decoded directly. Otherwise the
         * tile's corners are mapped back into the source, a slightly larger box is decoded and
         * AlignedRegionSampler fills the tile rows in parallel from it. When decoding fails,
         * ErrorHelper.illegalState is called and null follows if it returns.
         */
        @JvmStatic
        fun loadAlignedTile(
            transforms: List<Transform2D>,
            gains: FloatArray,
            context: Context,
            uris: List<Uri>,
            fullWidth: Int,
            fullHeight: Int,
            sampleSize: Int,
            centerX: Float,
            centerY: Float,
            index: Int,
            x0: Int,
            y0: Int,
            tileW: Int,
            tileH: Int,
        ): IntArray? {
            val transform: Transform2D = transforms[index]
            val gain: Float = gains[index]
            val x1: Int = x0 + tileW
            val y1: Int = y0 + tileH
            val out: IntArray = IntArray(tileW * tileH)
            if (transform.isIdentity()) {
                val region: Bitmap? = MediaUtils.decodeCroppedBitmap(context, uris[index], fullWidth, fullHeight, Rect(x0, y0, x1, y1), sampleSize)
                if (region == null) {
                    ErrorHelper.illegalState(StringFormat.concat("\u65e0\u6cd5\u8bfb\u53d6\u7b2c ", index + 1, " \u5f20\u56fe\u50cf\u533a\u5757"))
                    return null
                }
                // getPixels copies only the overlap, so a region smaller than the tile leaves the
                // remaining cells 0, which is transparent black.
                region.getPixels(out, 0, tileW, 0, 0, Math.min(tileW, region.width), Math.min(tileH, region.height))
                region.recycle()
            } else {
                val dx: Float = transform.translateX
                val scale: Float = transform.scale
                // Source x is (x - centre - dx) * scale + centre; the top y goes through
                // StringFormat.shiftScaleAdd with the same terms for y. With x0 1000, tileW 2000,
                // centre 3000, dx 10 and scale 1.01, srcX0 is 969.9 and srcX1 is 2988.89.
                val srcX0: Float = (x0 - centerX - dx) * scale + centerX
                val srcX1: Float = (x1 - 1 - centerX - dx) * scale + centerX
                val dy: Float = transform.translateY
                val srcY0: Float = StringFormat.shiftScaleAdd(y0 - centerY, dy, scale, centerY)
                val srcY1: Float = (y1 - 1 - centerY - dy) * scale + centerY
                // The box extends 2 px on the low side and 3 on the high side so that
                // interpolation has neighbours; the example above decodes columns 967 up to 2991.
                // right and bottom are at least one past left and top, so the rectangle is never
                // empty.
                val left: Int = (Math.min(srcX0, srcX1).toInt() - 2).coerceIn(0, fullWidth - 1)
                val top: Int = (Math.min(srcY0, srcY1).toInt() - 2).coerceIn(0, fullHeight - 1)
                val right: Int = (Math.max(srcX0, srcX1).toInt() + 3).coerceIn(left + 1, fullWidth)
                val bottom: Int = (Math.max(srcY0, srcY1).toInt() + 3).coerceIn(top + 1, fullHeight)
                val region: Bitmap? = MediaUtils.decodeCroppedBitmap(context, uris[index], fullWidth, fullHeight, Rect(left, top, right, bottom), sampleSize)
                if (region == null) {
                    ErrorHelper.illegalState(StringFormat.concat("\u65e0\u6cd5\u8bfb\u53d6\u7b2c ", index + 1, " \u5f20\u56fe\u50cf\u533a\u5757"))
                    return null
                }
                val regionW: Int = region.width
                val regionH: Int = region.height
                val src: IntArray = IntArray(regionW * regionH)
                region.getPixels(src, 0, regionW, 0, 0, regionW, regionH)
                region.recycle()
                val lastX: Int = regionW - 1
                // maxX and maxY are at least 0, so an empty region still gives the sampler a valid
                // clamp limit.
                val maxX: Int = if (lastX < 0) 0 else lastX
                val lastY: Int = regionH - 1
                val maxY: Int = if (lastY < 0) 0 else lastY
                runParallel(tileH, AlignedRegionSampler(centerY, y0, transform, top, maxY, regionW, tileW, centerX, x0, left, maxX, src, out))
            }
            // A gain within 0.01 of 1 is skipped, which saves a full pass over the tile.
            if (abs(gain - 1f) >= 0.01f) {
                applyGain(out, gain)
            }
            return out
        }

        /**
         * Bilinear resample that aligns the corners: destination 0 maps to source 0 and the last
         * pixel to the last, with step (src - 1) / (dst - 1). Resizing 3 to 5 gives step 0.5, so x
         * 1 reads halfway between source 0 and 1. A 1-pixel destination takes source 0, and the
         * same routine both enlarges and shrinks.
         */
        @JvmStatic
        fun resizeBilinear(src: FloatArray, srcW: Int, srcH: Int, dstW: Int, dstH: Int): FloatArray {
            val out: FloatArray = FloatArray(dstW * dstH)
            var stepY: Float = 0f
            val stepX: Float = if (dstW > 1) (srcW - 1).toFloat() / (dstW - 1) else 0f
            if (dstH > 1) {
                stepY = (srcH - 1).toFloat() / (dstH - 1)
            }
            for (y in 0 until dstH) {
                val sy: Float = y * stepY
                val lastY: Int = srcH - 1
                val y0: Int = sy.toInt().coerceIn(0, lastY)
                val y1: Int = (y0 + 1).coerceIn(0, lastY)
                val fy: Float = sy - y0
                val row0: Int = y0 * srcW
                val row1: Int = y1 * srcW
                val outRow: Int = y * dstW
                for (x in 0 until dstW) {
                    val sx: Float = x * stepX
                    val lastX: Int = srcW - 1
                    val x0: Int = sx.toInt().coerceIn(0, lastX)
                    val x1: Int = (x0 + 1).coerceIn(0, lastX)
                    val fx: Float = sx - x0
                    val topLeft: Float = src[row0 + x0]
                    val invFx: Float = 1f - fx
                    val top: Float = src[row0 + x1] * fx + topLeft * invFx
                    val bottomLeft: Float = src[x0 + row1] * invFx
                    out[outRow + x] = (src[x1 + row1] * fx + bottomLeft) * fy + (1f - fy) * top
                }
            }
            return out
        }

        /**
         * Rotates a float map about (centerX, centerY) by sampling. Each output pixel is rotated
         * by -degrees back into the source and interpolated bilinearly. Below 0.05° the input
         * array itself is returned, not a copy. Pixels whose sample falls outside the map, or on
         * its last row or column, stay 0.
         */
        @JvmStatic
        fun rotateFloatMap(src: FloatArray, width: Int, height: Int, centerX: Float, centerY: Float, degrees: Float): FloatArray {
            if (abs(degrees) < 0.05f) {
                return src
            }
            val out: FloatArray = FloatArray(width * height)
            val radians: Double = Math.toRadians(-degrees.toDouble())
            val cos: Float = Math.cos(radians).toFloat()
            val sin: Float = Math.sin(radians).toFloat()
            for (y in 0 until height) {
                val dy: Float = y - centerY
                val row: Int = y * width
                for (x in 0 until width) {
                    val dx: Float = x - centerX
                    val sx: Float = dx * cos - dy * sin + centerX
                    val sy: Float = dy * cos + dx * sin + centerY
                    val ix: Int = sx.toInt()
                    val iy: Int = sy.toInt()
                    if (ix >= 0 && ix < width - 1 && iy >= 0 && iy < height - 1) {
                        val fx: Float = sx - ix
                        val fy: Float = sy - iy
                        val p: Int = iy * width + ix
                        val topLeft: Float = src[p]
                        val invFx: Float = 1f - fx
                        val invFy: Float = 1f - fy
                        val top: Float = src[p + 1] * fx * invFy + topLeft * invFx * invFy
                        val below: Int = p + width
                        val withBottomLeft: Float = src[below] * invFx * fy + top
                        out[row + x] = src[below + 1] * fx * fy + withBottomLeft
                    }
                }
            }
            return out
        }

        /**
         * Full-resolution stacking. The first phase decodes the middle frame at up to 1000 px as
         * reference, measures each other frame's gain and, with autoAlign, chains alignment
         * outward from the middle, scaling every translation to full size. The second phase either
         * builds a depth map at up to 1800 px and blends 2000 px tiles from full-resolution crops
         * (METHOD_B_DEPTH_MAP), or runs stackTile on overlapping 2000 px tiles and feathers the
         * seams. It returns null when a needed decode fails.
         */
        @JvmStatic
        suspend fun stackFrames(
            context: Context,
            uris: ArrayList<Uri>,
            width: Int,
            height: Int,
            sampleSize: Int,
            settings: StackingParams,
            startTime: Long,
            listener: ProgressListener,
        ): StackingResult? {
            val size: Int = uris.size
            val mid: Int = size / 2
            val transforms: ArrayList<Transform2D> = ArrayList(size)
            for (k in 0 until size) {
                transforms.add(Transform2D())
            }
            val gains: FloatArray = FloatArray(size)
            for (k in 0 until size) {
                gains[k] = 1f
            }
            listener.call(ProgressUpdate("\u5168\u5c40\u9884\u5bf9\u9f50\u4e0e\u4eae\u5ea6\u7edf\u4e00...", 0, size, 0.02f))
            // If the reference cannot be decoded, every transform stays the identity and every
            // gain 1, and stacking continues without alignment.
            val reference: Bitmap? = MediaUtils.decodeSampledBitmap(context, uris[mid], 1000)
            if (reference != null) {
                val refW: Int = reference.width
                val refH: Int = reference.height
                // Translations found at reference size are multiplied by width / refW. A 1000 px
                // reference for a 4000 px frame gives 4, so a 2.5 px shift becomes 10 px.
                val scaleX: Float = width.toFloat() / refW
                val scaleY: Float = height.toFloat() / refH
                val refPixels: IntArray = IntArray(refW * refH)
                reference.getPixels(refPixels, 0, refW, 0, 0, refW, refH)
                reference.recycle()
                val refBrightness: Float = meanBrightness(refPixels, refW, refH)
                val refFeatures: GrayPyramid? = if (settings.autoAlign) FrameAligner.buildGrayPyramids(refPixels, refW, refH) else null
                if (!settings.autoAlign || refFeatures == null) {
                    // Without alignment only the brightness gains are measured, a few frames at a time
                    val workers: Int = (Runtime.getRuntime().availableProcessors()).coerceIn(2, 4)
                    val others: ArrayList<Int> = ArrayList()
                    for (k in 0 until size) {
                        if (k != mid) {
                            others.add(k)
                        }
                    }
                    // The other frames run in batches of 2 to 4, depending on processor count.
                    // Each batch runs inside coroutineScope, which waits for all work started in
                    // it, so batches follow one another and cancellation is checked between them.
                    for (batch in others.chunked(workers)) {
                        coroutineContext.ensureActive()
                        coroutineScope(AlignmentBatchTask(batch, context, uris, 1000, refW, refH, refBrightness, settings, gains, null))
                    }
                } else {
                    var backward: Transform2D = Transform2D()
                    var step: Int = 1
                    var backwardPrev: GrayPyramid = refFeatures
                    for (idx in mid - 1 downTo 0) {
                        coroutineContext.ensureActive()
                        // step starts at 1 for the reference and counts the frames handled in both
                        // chains, so the progress runs 2..size across them.
                        step++
                        listener.call(
                            ProgressUpdate(
                                StringFormat.concat("\u94fe\u5f0f\u6297\u547c\u5438\u5bf9\u9f50 (", step, "/", size, ")..."),
                                step,
                                size,
                                step.toFloat() / size * 0.14f + 0.02f,
                            )
                        )
                        val loaded: Pair<Float, GrayPyramid?>? = loadFrameBrightness(context, uris, 1000, refW, refH, refBrightness, settings, idx)
                        // A frame that fails to decode keeps gain 1 and the identity transform,
                        // and the chain continues from the last pyramid that did decode.
                        if (loaded != null) {
                            gains[idx] = loaded.first
                            val features: GrayPyramid? = loaded.second
                            if (features != null) {
                                backward = FrameAligner.composeTransform(backward, FrameAligner.findAlignment(backwardPrev, features, 14, 0.04f))
                                // Only the translations are scaled to full size; scale is a ratio
                                // and carries over unchanged.
                                transforms[idx] = Transform2D(backward.translateX * scaleX, backward.translateY * scaleY, backward.scale)
                                backwardPrev = features
                            }
                        }
                    }
                    var forward: Transform2D = Transform2D()
                    var forwardPrev: GrayPyramid = refFeatures
                    for (idx in mid + 1 until size) {
                        coroutineContext.ensureActive()
                        step++
                        listener.call(
                            ProgressUpdate(
                                StringFormat.concat("\u94fe\u5f0f\u6297\u547c\u5438\u5bf9\u9f50 (", step, "/", size, ")..."),
                                step,
                                size,
                                step.toFloat() / size * 0.14f + 0.02f,
                            )
                        )
                        val loaded: Pair<Float, GrayPyramid?>? = loadFrameBrightness(context, uris, 1000, refW, refH, refBrightness, settings, idx)
                        if (loaded != null) {
                            gains[idx] = loaded.first
                            val features: GrayPyramid? = loaded.second
                            if (features != null) {
                                forward = FrameAligner.composeTransform(forward, FrameAligner.findAlignment(forwardPrev, features, 14, 0.04f))
                                transforms[idx] = Transform2D(forward.translateX * scaleX, forward.translateY * scaleY, forward.scale)
                                forwardPrev = features
                            }
                        }
                    }
                }
            }
            val centerX: Float = width * 0.5f
            val centerY: Float = height * 0.5f
            if (settings.method == StackingMethod.METHOD_B_DEPTH_MAP) {
                val frameCount: Int = uris.size
                // Frame 0 is decoded first only to fix the depth-map size; every frame is later
                // scaled to exactly mapW x mapH.
                val probe: Bitmap? = MediaUtils.decodeSampledBitmap(context, uris[0], 1800)
                if (probe == null) {
                    ErrorHelper.illegalState("\u65e0\u6cd5\u8bfb\u53d6\u6df1\u5ea6\u56fe\u53c2\u8003\u5e27")
                    return null
                }
                val mapW: Int = probe.width
                val mapH: Int = probe.height
                probe.recycle()
                // sx and sy convert full-size coordinates into depth-map coordinates, and the next
                // lines use them for the focus radius and the transforms.
                val sx: Float = mapW / width.toFloat()
                val sy: Float = mapH / height.toFloat()
                val n: Int = mapW * mapH
                val best: FloatArray = FloatArray(n) { -1f }
                val second: FloatArray = FloatArray(n) { 0f }
                val bestIdx: IntArray = IntArray(n)
                val beforePeak: FloatArray = FloatArray(n)
                val afterPeak: FloatArray = FloatArray(n)
                // settings.radius is scaled to map size and clamped to 2..14. Radius 8 on a 4000
                // px image with an 1800 px map gives 8 * 0.45 = 3.6, which truncates to 3.
                val radius: Int = ((settings.radius * sx).toInt()).coerceIn(2, 14)
                var prevFocus: FloatArray? = null
                for (frame in 0 until frameCount) {
                    coroutineContext.ensureActive()
                    val frameNo: Int = frame + 1
                    listener.call(
                        ProgressUpdate(
                            StringFormat.concat("\u5168\u5c40\u7f6e\u4fe1\u5ea6\u6df1\u5ea6\u56fe\u5206\u6790 (", frameNo, "/", frameCount, ")..."),
                            frameNo,
                            frameCount,
                            frame.toFloat() / frameCount * 0.34f + 0.16f,
                        )
                    )
                    var frameBitmap: Bitmap? = MediaUtils.decodeSampledBitmap(context, uris[frame], 1800)
                    if (frameBitmap == null) {
                        ErrorHelper.illegalState(StringFormat.concat("\u65e0\u6cd5\u8bfb\u53d6\u7b2c ", frameNo, " \u5f20\u56fe\u50cf"))
                        return null
                    }
                    if (frameBitmap.width != mapW || frameBitmap.height != mapH) {
                        val scaled: Bitmap = Bitmap.createScaledBitmap(frameBitmap, mapW, mapH, true)
                        frameBitmap.recycle()
                        frameBitmap = scaled
                    }
                    var px: IntArray = IntArray(n)
                    frameBitmap.getPixels(px, 0, mapW, 0, 0, mapW, mapH)
                    frameBitmap.recycle()
                    val transform: Transform2D = transforms[frame]
                    if (!transform.isIdentity()) {
                        // Transforms were found at full size, so their translations are scaled
                        // down to the map before the frame is warped.
                        px = FrameAligner.transformBitmapPixels(px, mapW, mapH, Transform2D(transform.translateX * sx, transform.translateY * sy, transform.scale))
                    }
                    val gain: Float = gains[frame]
                    if (abs(gain - 1f) >= 0.01f) {
                        applyGain(px, gain)
                    }
                    val focus: FloatArray = focusMeasure(px, mapW, mapH, radius)
                    for (k in 0 until n) {
                        val v: Float = focus[k]
                        if (frame > 0 && bestIdx[k] == frame - 1) {
                            afterPeak[k] = v
                        }
                        val b: Float = best[k]
                        if (v > b) {
                            if (b > second[k]) {
                                second[k] = b
                            }
                            best[k] = v
                            bestIdx[k] = frame
                            beforePeak[k] = if (prevFocus != null) prevFocus[k] else v
                            afterPeak[k] = v
                        } else if (v > second[k]) {
                            second[k] = v
                        }
                    }
                    prevFocus = focus
                }
                val depth: FloatArray = FloatArray(n)
                val confidence: FloatArray = FloatArray(n)
                for (k in 0 until n) {
                    val idx: Int = bestIdx[k]
                    val peak: Float = best[k]
                    var d: Float = idx.toFloat()
                    if (1 <= idx) {
                        val last: Int = frameCount - 1
                        if (idx < last) {
                            val a: Float = beforePeak[k]
                            val c: Float = afterPeak[k]
                            if (peak > a && peak > c) {
                                val curvature: Float = (a - peak * 2f + c) * 2f
                                if (abs(curvature) > 1e-06f) {
                                    d = (((a - c) / curvature).coerceIn(-0.48f, 0.48f) + d).coerceIn(0f, last.toFloat())
                                }
                            }
                        }
                    }
                    depth[k] = d
                    var margin: Float = peak - second[k] * 0.55f
                    if (margin < 0f) margin = 0f
                    confidence[k] = margin * margin
                }
                val weightedDepth: FloatArray = FloatArray(n)
                for (k in 0 until n) {
                    val d: Float = depth[k]
                    weightedDepth[k] = (confidence[k] + 0.0001f) * d
                }
                val weights: FloatArray = FloatArray(n)
                for (k in 0 until n) {
                    weights[k] = confidence[k] + 0.0001f
                }
                // The global map uses a wider spread than stackTile: local radius 2..22 and a wide
                // radius of four times that, clamped to 10..64.
                val smoothRadius: Int = (settings.smoothing * 2).coerceIn(2, 22)
                val localDepth: FloatArray = blurFloatMap(weightedDepth, mapW, mapH, smoothRadius)
                val localWeight: FloatArray = blurFloatMap(weights, mapW, mapH, smoothRadius)
                val wideRadius: Int = (smoothRadius * 4).coerceIn(10, 64)
                val wideDepth: FloatArray = boxBlur(localDepth, mapW, mapH, wideRadius)
                val wideWeight: FloatArray = boxBlur(localWeight, mapW, mapH, wideRadius)
                val depthMap: FloatArray = FloatArray(n)
                for (k in 0 until n) {
                    val wsum: Float = localWeight[k]
                    val local: Float = localDepth[k] / (if (wsum < 0.0001f) 0.0001f else wsum)
                    var wideSum: Float = wideWeight[k]
                    if (wideSum < 0.0001f) wideSum = 0.0001f
                    val wide: Float = wideDepth[k] / wideSum
                    val mix: Float = (wsum / (wsum + 0.08f)).coerceIn(0f, 1f)
                    depthMap[k] = StringFormat.shiftScaleAdd(1f, mix, wide, local * mix).coerceIn(0f, (frameCount - 1).toFloat())
                }
                val heat: IntArray = colorizeHeatmap(depthMap, frameCount)
                val config: Bitmap.Config = Bitmap.Config.ARGB_8888
                // The heat map is computed at map size and then scaled up to the full output size.
                // The small bitmap is recycled only when scaling produced a new one.
                val heatSmall: Bitmap = Bitmap.createBitmap(mapW, mapH, config)
                heatSmall.setPixels(heat, 0, mapW, 0, 0, mapW, mapH)
                val heatBitmap: Bitmap = Bitmap.createScaledBitmap(heatSmall, width, height, true)
                if (heatBitmap !== heatSmall) {
                    heatSmall.recycle()
                }
                // The number of tiles across is ceil(width / 2000), at least 1. A width of 4500
                // gives 3 tiles, the last 500 px wide.
                var tilesX: Int = (width + 1999) / 2000
                if (tilesX < 1) tilesX = 1
                var tilesY: Int = (height + 1999) / 2000
                if (tilesY < 1) tilesY = 1
                val total: Int = tilesX * tilesY
                val output: Bitmap = Bitmap.createBitmap(width, height, config)
                var done: Int = 0
                for (ty in 0 until tilesY) {
                    for (tx in 0 until tilesX) {
                        coroutineContext.ensureActive()
                        val tileNo: Int = done + 1
                        val x0: Int = tx * 2000
                        val y0: Int = ty * 2000
                        val x1: Int = Math.min(width, x0 + 2000)
                        val y1: Int = Math.min(height, y0 + 2000)
                        val tileW: Int = x1 - x0
                        val tileH: Int = y1 - y0
                        val tileN: Int = tileW * tileH
                        val tileDepth: FloatArray = FloatArray(tileN)
                        var denomX: Int = width - 1
                        if (denomX < 1) denomX = 1
                        val stepX: Float = (mapW - 1).toFloat() / denomX
                        var denomY: Int = height - 1
                        val spanY: Float = (mapH - 1).toFloat()
                        if (denomY < 1) denomY = 1
                        // DepthTileSampler fills tileDepth for this tile's rows from the depth
                        // map, using corner-aligned steps (mapW - 1) / (width - 1) and (mapH - 1)
                        // / (height - 1). The divisors are at least 1.
                        runParallel(tileH, DepthTileSampler(y0, spanY / denomY, mapH, mapW, tileW, x0, stepX, depthMap, tileDepth))
                        // Only frames near the depths present in this tile are decoded
                        val lastFrame: Int = frameCount - 1
                        var lo: Int = lastFrame
                        var hi: Int = 0
                        for (k in 0 until tileN) {
                            val v: Float = tileDepth[k]
                            // Each depth v needs frames from v - 1.25 to v + 1.25, truncated and
                            // clamped to the frame range. Depths of 2.3 to 4.1 in a tile decode
                            // only frames 1 through 5.
                            val a: Int = ((v - 1.25f).toInt()).coerceIn(0, lastFrame)
                            val b: Int = ((v + 1.25f).toInt()).coerceIn(0, lastFrame)
                            if (a < lo) lo = a
                            if (b > hi) hi = b
                        }
                        val sumR: FloatArray = FloatArray(tileN)
                        val sumG: FloatArray = FloatArray(tileN)
                        val sumB: FloatArray = FloatArray(tileN)
                        val sumW: FloatArray = FloatArray(tileN)
                        val totalF: Float = total.toFloat()
                        // This tile's progress runs from base over a share of 0.48 / total, in
                        // steps of the frames it loads; the result is clamped below 0.99.
                        val base: Float = done / totalF * 0.48f + 0.5f
                        val span: Float = 0.48f / totalF
                        var frameSpan: Int = hi - lo + 1
                        if (frameSpan < 1) frameSpan = 1
                        if (lo <= hi) {
                            for (frame in lo..hi) {
                                coroutineContext.ensureActive()
                                listener.call(
                                    ProgressUpdate(
                                        "\u65e0\u7f1d\u539f\u56fe\u878d\u5408 (" + tileNo + "/" + total + ") \u00b7 \u7b2c " + (frame + 1) + "/" + frameCount + " \u5e27...",
                                        tileNo,
                                        total,
                                        ((frame - lo).toFloat() / frameSpan * span + base).coerceIn(0f, 0.99f),
                                    )
                                )
                                val tilePixels: IntArray? = loadAlignedTile(transforms, gains, context, uris, width, height, sampleSize, centerX, centerY, frame, x0, y0, tileW, tileH)
                                @Suppress("UNCHECKED_CAST")
                                runParallel(tileH, PixelAccumulator(tileW, tileDepth, frame.toFloat(), tilePixels, sumR, sumG, sumB, sumW) as Function2<Int, Int, Unit>)
                            }
                        }
                        for (k in 0 until tileN) {
                            val w: Float = sumW[k]
                            val inv: Float = if (w > 1e-06f) 1f / w else 0f
                            sumR[k] *= inv
                            sumG[k] *= inv
                            sumB[k] *= inv
                        }
                        if (settings.microSharpen) {
                            sharpenDetails(sumR, sumG, sumB, tileW, tileH, 0.35f)
                        }
                        output.setPixels(packArgb(sumR, sumG, sumB), 0, tileW, x0, y0, tileW, tileH)
                        // Asks the runtime to collect garbage between tiles, since each tile
                        // allocates several large arrays.
                        System.gc()
                        done = tileNo
                    }
                }
                listener.call(ProgressUpdate("\u65e0\u7f1d\u9ad8\u6e05\u6df1\u5ea6\u56fe\u5408\u6210\u5b8c\u6210", total, total, 1f))
                // Only aligned stacks are cropped, because without alignment every transform is
                // the identity and stackedPair would change nothing.
                val pair: Pair<Bitmap, Bitmap?> = if (settings.autoAlign) {
                    stackedPair(output, heatBitmap, transforms)
                } else {
                    Pair(output, heatBitmap)
                }
                return StackingResult(pair.first, pair.second, System.currentTimeMillis() - startTime, frameCount, transforms)
            }
            var tilesX: Int = (width + 1999) / 2000
            if (tilesX < 1) tilesX = 1
            var tilesY: Int = (height + 1999) / 2000
            if (tilesY < 1) tilesY = 1
            val total: Int = tilesX * tilesY
            val config: Bitmap.Config = Bitmap.Config.ARGB_8888
            val output: Bitmap = Bitmap.createBitmap(width, height, config)
            // In this branch the method is not the depth map, so a heat-map bitmap is created only
            // for the pyramid method.
            val withDepth: Boolean = settings.method != StackingMethod.METHOD_A_WEIGHTED
            val depthOutput: Bitmap? = if (withDepth) Bitmap.createBitmap(width, height, config) else null
            val tileSettings: StackingParams = StackingParams.`copy$default`(settings, null, 0, 0, 0, false, false, null, 111)
            // tileCounter holds the number of the current tile, starting at 1. TileProgress reads
            // it while stackTile reports progress for that tile.
            val tileCounter: IntCounter = IntCounter()
            // Each tile is stacked with up to 64 px of extra context on every side, less at the
            // image edges, so alignment and blurs near its border see real neighbours. Only the
            // core and a feather band are written back.
            val overlap: Int = 64
            val tileSize: Int = 2000
            for (ty in 0 until tilesY) {
                for (tx in 0 until tilesX) {
                    coroutineContext.ensureActive()
                    tileCounter.value++
                    val x0: Int = tx * tileSize
                    val y0: Int = ty * tileSize
                    val x1: Int = Math.min(width, x0 + tileSize)
                    val y1: Int = Math.min(height, y0 + tileSize)
                    var padX0: Int = x0 - overlap
                    if (padX0 < 0) padX0 = 0
                    var padY0: Int = y0 - overlap
                    if (padY0 < 0) padY0 = 0
                    var padX1: Int = x1 + overlap
                    if (padX1 > width) padX1 = width
                    var padY1: Int = y1 + overlap
                    if (padY1 > height) padY1 = height
                    val padW: Int = padX1 - padX0
                    val padH: Int = padY1 - padY0
                    val totalF: Float = total.toFloat()
                    val loader: TileFrameLoader = TileFrameLoader(padX0, padY0, padW, padH, transforms, gains, context, uris, width, height, sampleSize, centerX, centerY)
                    val progressBase: Float = (tileCounter.value - 1).toFloat() / totalF * 0.82f + 0.16f
                    val tileProgress: TileProgress = TileProgress(listener, tileCounter, total, progressBase, 0.82f / totalF)
                    // stackTile is called with brightness matching off, because the gains measured
                    // above are passed to the TileFrameLoader instead.
                    val result: StackPixels = stackTile(size, padW, padH, tileSettings, loader, false, tileProgress)
                    // Feather the seam against tiles that were already written to the left and above
                    val featherX: Int = if (tx > 0) overlap / 2 else 0
                    val featherY: Int = if (ty > 0) overlap / 2 else 0
                    var blendX0: Int = x0 - featherX
                    if (blendX0 < 0) blendX0 = 0
                    var blendY0: Int = y0 - featherY
                    if (blendY0 < 0) blendY0 = 0
                    val blendW: Int = x1 - blendX0
                    val blendH: Int = y1 - blendY0
                    val buffer: IntArray = IntArray(blendW * blendH)
                    // Existing output is read only when there is a band to blend; otherwise every
                    // cell of buffer is overwritten below.
                    if (featherX > 0 || featherY > 0) {
                        output.getPixels(buffer, 0, blendW, blendX0, blendY0, blendW, blendH)
                    }
                    val offX: Int = blendX0 - padX0
                    val offY: Int = blendY0 - padY0
                    for (row in 0 until blendH) {
                        // Weights ramp linearly across the 32 px band: row 0 takes 1/33 of the new
                        // tile and row 31 takes 32/33, and later rows take all of it. Corner cells
                        // multiply both ramps, so the seam fades from the older tile into the new
                        // one.
                        val weightY: Float = if (featherY > 0 && row < featherY) (row + 1).toFloat() / (featherY + 1) else 1f
                        val dstRow: Int = row * blendW
                        val srcRow: Int = (offY + row) * padW + offX
                        for (col in 0 until blendW) {
                            val weightX: Float = if (featherX > 0 && col < featherX) (col + 1).toFloat() / (featherX + 1) else 1f
                            val weight: Float = weightX * weightY
                            val src: Int = result.stackedPixels[srcRow + col]
                            if (weight >= 0.999f) {
                                buffer[dstRow + col] = src
                            } else {
                                val p: Int = dstRow + col
                                val dst: Int = buffer[p]
                                val inverse: Float = 1f - weight
                                // Each channel is mixed and truncated separately, and alpha is
                                // forced opaque.
                                buffer[p] = ((src and 0xff) * weight + (dst and 0xff) * inverse).toInt() or
                                    ((((src ushr 16 and 0xff) * weight + (dst ushr 16 and 0xff) * inverse).toInt() shl 16) or
                                        (0xFF shl 24) or
                                        (((src ushr 8 and 0xff) * weight + (dst ushr 8 and 0xff) * inverse).toInt() shl 8))
                            }
                        }
                    }
                    output.setPixels(buffer, 0, blendW, blendX0, blendY0, blendW, blendH)
                    val depthPixels: IntArray? = result.depthPixels
                    // Depth pixels are copied for the core area only, without feathering, so
                    // heat-map seams stay sharp at tile borders.
                    if (depthOutput != null && depthPixels != null) {
                        val coreW: Int = x1 - x0
                        val coreH: Int = y1 - y0
                        val coreX: Int = x0 - padX0
                        val coreY: Int = y0 - padY0
                        val core: IntArray = IntArray(coreW * coreH)
                        for (row in 0 until coreH) {
                            System.arraycopy(depthPixels, (coreY + row) * padW + coreX, core, row * coreW, coreW)
                        }
                        depthOutput.setPixels(core, 0, coreW, x0, y0, coreW, coreH)
                    }
                    System.gc()
                }
            }
            listener.call(ProgressUpdate("\u5206\u5757\u9ad8\u6e05\u5408\u6210\u5b8c\u6210", total, total, 1f))
            val pair: Pair<Bitmap, Bitmap?> = if (settings.autoAlign) {
                stackedPair(output, depthOutput, transforms)
            } else {
                Pair(output, depthOutput)
            }
            return StackingResult(pair.first, pair.second, System.currentTimeMillis() - startTime, size, transforms)
        }

        /**
         * Multiplies RGB by gain in place, truncates and clamps to 0..255, and sets alpha to
         * opaque. Gain 1.18 turns 200 into 236 and 230 into 255.
         */
        @JvmStatic
        fun applyGain(pixels: IntArray, gain: Float) {
            for (i in pixels.indices) {
                val c: Int = pixels[i]
                val r: Int = (((c ushr 16 and 0xff) * gain).toInt()).coerceIn(0, 255)
                val g: Int = (((c ushr 8 and 0xff) * gain).toInt()).coerceIn(0, 255)
                pixels[i] = (((c and 0xff) * gain).toInt()).coerceIn(0, 255) or ((r shl 16) or (0xFF shl 24) or (g shl 8))
            }
        }

        /**
         * Returns a mutable ARGB_8888 copy with the area outside the computed circle painted over;
         * the input bitmap is not changed. With the EVEN_ODD fill, the full rectangle plus the
         * circle leaves the circle as a hole, so only the surround is filled with colour
         * -16777216.
         */
        @JvmStatic
        fun drawCircleMask(bitmap: Bitmap, options: ImageState, region: CircleRegion?): Bitmap {
            val out: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas: Canvas = Canvas(out)
            val mask: CircleMask = computeCircleMask(options, region, out.width, out.height)
            val path: Path = Path()
            path.setFillType(Path.FillType.EVEN_ODD)
            val w: Float = out.width.toFloat()
            val h: Float = out.height.toFloat()
            val direction: Path.Direction = Path.Direction.CW
            path.addRect(0f, 0f, w, h, direction)
            path.addCircle(mask.centerX, mask.centerY, mask.radius, direction)
            val paint: Paint = Paint(1)
            paint.setColor(-16777216)
            paint.setStyle(Paint.Style.FILL)
            canvas.drawPath(path, paint)
            return out
        }

        /**
         * Unsharp mask on luma. Wherever luma differs from its 3x3 box blur by more than 2, that
         * difference times amount is added equally to all three channels, clamped to 0..255. With
         * amount 0.35, luma 120 against a blur of 100 adds 7 to R, G and B; differences of 2 or
         * less are left alone, so faint noise is not boosted.
         */
        @JvmStatic
        fun sharpenDetails(red: FloatArray, green: FloatArray, blue: FloatArray, width: Int, height: Int, amount: Float) {
            val n: Int = width * height
            val luma: FloatArray = FloatArray(n)
            for (k in 0 until n) {
                val r: Float = red[k] * 0.299f
                val rg: Float = green[k] * 0.587f + r
                luma[k] = blue[k] * 0.114f + rg
            }
            val blurred: FloatArray = boxBlur(luma, width, height, 1)
            for (k in 0 until n) {
                val diff: Float = luma[k] - blurred[k]
                if (abs(diff) > 2f) {
                    val boost: Float = diff * amount
                    red[k] = (red[k] + boost).coerceIn(0f, 255f)
                    green[k] = (green[k] + boost).coerceIn(0f, 255f)
                    blue[k] = (blue[k] + boost).coerceIn(0f, 255f)
                }
            }
        }

        /**
         * Separable box blur with a window of 2r + 1. BoxBlurKernel fills horizontal row by row,
         * then VerticalBoxBlur writes out column by column, each through runParallel; norm is 1 /
         * (2r + 1), so radius 2 gives 1/5. A radius of 0 or less, or a side of 1, returns a copy.
         */
        @JvmStatic
        fun boxBlur(src: FloatArray, width: Int, height: Int, radius: Int): FloatArray {
            if (radius > 0 && width > 1 && height > 1) {
                val n: Int = width * height
                val horizontal: FloatArray = FloatArray(n)
                val out: FloatArray = FloatArray(n)
                val norm: Float = 1f / (radius * 2 + 1)
                @Suppress("UNCHECKED_CAST")
                runParallel(height, BoxBlurKernel(width, src, radius, horizontal, norm) as Function2<Int, Int, Unit>)
                runParallel(width, VerticalBoxBlur(horizontal, radius, height, width, out, norm))
                return out
            }
            return Arrays.copyOf(src, src.size)
        }

        /**
         * Draws a scale bar on a mutable copy: a translucent rounded box holds the label above a
         * bar of alternating light and dark segments with ticks. Sizes follow the short side: at
         * 3000 px the text is 90, the stroke 12.6 clamped to 12 and the bar height 33 clamped to
         * 28.
         */
        @JvmStatic
        fun drawScaleBar(bitmap: Bitmap, options: ImageState, spec: ScaleBarSpec): Bitmap {
            val out: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas: Canvas = Canvas(out)
            val w: Float = out.width.toFloat()
            val h: Float = out.height.toFloat()
            val minSide: Float = Math.min(w, h)
            val textSize: Float = (0.03f * minSide).coerceIn(22f, 92f)
            val stroke: Float = (0.0042f * minSide).coerceIn(2.5f, 12f)
            val barHeight: Float = (minSide * 0.011f).coerceIn(7f, 28f)
            val majorTick: Float = barHeight * 1.45f
            val minorTick: Float = barHeight * 0.85f
            val pad: Float = 0.45f * textSize
            val textPaint: Paint = Paint(1)
            textPaint.setColor(-1)
            textPaint.setTextSize(textSize)
            // Typeface style 1 is bold.
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1))
            textPaint.setTextAlign(Paint.Align.CENTER)
            val label: String = spec.label
            val textWidth: Float = textPaint.measureText(label)
            val barLength: Float = spec.barLengthPx
            // The box is as wide as the bar or the label, whichever is wider, plus 0.65 of the
            // text size on each side.
            val boxW: Float = 0.65f * textSize * 2f + Math.max(barLength, textWidth)
            val boxH: Float = pad * 2.5f + (textSize + majorTick)
            val anchorX: Float = options.barX * w
            val halfW: Float = boxW * 0.5f
            val minX: Float = halfW + 8f
            val maxX: Float = w - halfW - 8f
            // The box centre follows barX and barY as fractions of the image but stays 8
            // px inside the edges. If the box is wider than the image it is pinned to the left
            // bound.
            val centerX: Float = anchorX.coerceIn(minX, if (maxX < minX) minX else maxX)
            val anchorY: Float = options.barY * h
            val halfH: Float = boxH * 0.5f
            val minY: Float = halfH + 8f
            val maxY: Float = h - halfH - 8f
            val centerY: Float = anchorY.coerceIn(minY, if (maxY < minY) minY else maxY)
            val box: RectF = RectF(centerX - halfW, centerY - halfH, halfW + centerX, centerY + halfH)
            val backgroundPaint: Paint = Paint(1)
            backgroundPaint.setColor(Color.argb(175, 10, 12, 16))
            val fill: Paint.Style = Paint.Style.FILL
            backgroundPaint.setStyle(fill)
            val corner: Float = pad * 0.75f
            canvas.drawRoundRect(box, corner, corner, backgroundPaint)
            val halfBar: Float = barLength * 0.5f
            val barLeft: Float = centerX - halfBar
            val barRight: Float = halfBar + centerX
            // The bar sits pad above the bottom of the box, with the ticks and the label stacked
            // above it.
            val barBottom: Float = box.bottom - pad
            val barTop: Float = barBottom - barHeight
            var divisions: Int = spec.divisions
            // At least two divisions are drawn, even if spec asks for fewer.
            if (divisions < 2) divisions = 2
            val segmentW: Float = barLength / divisions
            val lightPaint: Paint = Paint(1)
            lightPaint.setColor(-1)
            lightPaint.setStyle(fill)
            val darkPaint: Paint = Paint(1)
            darkPaint.setColor(Color.argb(230, 35, 40, 48))
            darkPaint.setStyle(fill)
            // Alternating light and dark segments
            for (segment in 0 until divisions) {
                val segLeft: Float = segment * segmentW + barLeft
                // The last segment ends exactly at barRight, so float rounding in segmentW never
                // leaves a gap at the end.
                val segRight: Float = if (segment == divisions - 1) barRight else (segment + 1) * segmentW + barLeft
                val segmentPaint: Paint = if (segment % 2 == 0) lightPaint else darkPaint
                canvas.drawRect(segLeft, barTop, segRight, barBottom, segmentPaint)
            }
            val outlinePaint: Paint = Paint(1)
            outlinePaint.setColor(-1)
            outlinePaint.setStrokeWidth(stroke * 0.75f)
            outlinePaint.setStyle(Paint.Style.STROKE)
            canvas.drawRect(barLeft, barTop, barRight, barBottom, outlinePaint)
            val tickPaint: Paint = Paint(1)
            tickPaint.setColor(-1)
            tickPaint.setStrokeWidth(stroke * 0.8f)
            tickPaint.setStrokeCap(Paint.Cap.SQUARE)
            // divisions is at least 2 here, so this check always passes and divisions + 1 ticks
            // are drawn.
            if (divisions >= 0) {
                for (tick in 0..divisions) {
                    val tickX: Float = tick * segmentW + barLeft
                    // Ends and the middle of an even bar get long ticks
                    val minor: Boolean = tick != 0 && tick != divisions && (divisions % 2 != 0 || tick != divisions / 2)
                    canvas.drawLine(tickX, if (minor) barBottom - minorTick else barBottom - majorTick, tickX, barBottom, tickPaint)
                }
            }
            // The label's baseline is placed so that its descent clears the major ticks by 0.35 *
            // pad.
            canvas.drawText(label, centerX, barBottom - majorTick - pad * 0.35f - textPaint.getFontMetrics().descent, textPaint)
            return out
        }

        /**
         * Builds FieldColors for an outlined text field. Bits in defaultMask replace the cursor
         * (0x100), focused label (0x800000) and unfocused label (0x1000000) arguments with
         * ColorValue.UNSPECIFIED. The default FieldColors is built once from the LOCAL_PALETTE and
         * cached on the palette. Text, indicator and label slots take the argument unless it
         * equals 16; every other slot compares the unspecified constant itself with 16.
         */
        @JvmStatic
        fun outlinedTextFieldColors(
            focusedTextColor: Long,
            unfocusedTextColor: Long,
            cursorColor: Long,
            focusedIndicatorColor: Long,
            unfocusedIndicatorColor: Long,
            focusedLabelColor: Long,
            unfocusedLabelColor: Long,
            composer: Composer,
            defaultMask: Int,
        ): FieldColors {
            val unspecified: Long = ColorValue.UNSPECIFIED
            var cursor: Long = cursorColor
            if ((defaultMask and 0x100) != 0) {
                cursor = unspecified
            }
            var focusedLabel: Long = focusedLabelColor
            if ((0x800000 and defaultMask) != 0) {
                focusedLabel = unspecified
            }
            var unfocusedLabel: Long = unfocusedLabelColor
            if ((defaultMask and 0x1000000) != 0) {
                unfocusedLabel = unspecified
            }
            val palette: ColorPalette = composer.consume(PaletteTokens.LOCAL_PALETTE) as ColorPalette
            var defaults: FieldColors? = palette.cachedTextFieldColors
            // The cache check runs inside a replace group, so the composer tracks building or
            // reusing the defaults as one group.
            composer.startReplaceGroup(1540400102)
            if (defaults == null) {
                val transparent: Long = ColorValue.TRANSPARENT
                defaults = FieldColors(
                    PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18),
                    ColorValue.withAlpha(0.38f, PaletteTokens.colorFor(palette, 18)), PaletteTokens.colorFor(palette, 18),
                    transparent, transparent, transparent, transparent,
                    PaletteTokens.colorFor(palette, 26), PaletteTokens.colorFor(palette, 2),
                    composer.consume(SelectionColorsKeys.LOCAL_SELECTION_COLORS) as SelectionColors,
                    PaletteTokens.colorFor(palette, 26), PaletteTokens.colorFor(palette, 24),
                    ColorValue.withAlpha(0.12f, PaletteTokens.colorFor(palette, 18)), PaletteTokens.colorFor(palette, 2),
                    PaletteTokens.colorFor(palette, 19), PaletteTokens.colorFor(palette, 19),
                    ColorValue.withAlpha(0.38f, PaletteTokens.colorFor(palette, 18)),
                    PaletteTokens.colorFor(palette, 19), PaletteTokens.colorFor(palette, 19), PaletteTokens.colorFor(palette, 19),
                    ColorValue.withAlpha(0.38f, PaletteTokens.colorFor(palette, 18)), PaletteTokens.colorFor(palette, 2),
                    PaletteTokens.colorFor(palette, 26), PaletteTokens.colorFor(palette, 19),
                    ColorValue.withAlpha(0.38f, PaletteTokens.colorFor(palette, 18)), PaletteTokens.colorFor(palette, 2),
                    PaletteTokens.colorFor(palette, 19), PaletteTokens.colorFor(palette, 19),
                    ColorValue.withAlpha(0.38f, PaletteTokens.colorFor(palette, 18)),
                    PaletteTokens.colorFor(palette, 19), PaletteTokens.colorFor(palette, 19), PaletteTokens.colorFor(palette, 19),
                    ColorValue.withAlpha(0.38f, PaletteTokens.colorFor(palette, 18)), PaletteTokens.colorFor(palette, 2),
                    PaletteTokens.colorFor(palette, 19), PaletteTokens.colorFor(palette, 19),
                    ColorValue.withAlpha(0.38f, PaletteTokens.colorFor(palette, 19)),
                    PaletteTokens.colorFor(palette, 19), PaletteTokens.colorFor(palette, 19), PaletteTokens.colorFor(palette, 19),
                    ColorValue.withAlpha(0.38f, PaletteTokens.colorFor(palette, 19)), PaletteTokens.colorFor(palette, 19),
                )
                // The defaults are stored on the palette, so later calls with the same palette
                // skip rebuilding them.
                palette.cachedTextFieldColors = defaults
            }
            composer.endReplaceGroup()
            // 16 is the packed value of an unspecified colour; such values fall back to the theme defaults
            val focusedText: Long = if (focusedTextColor != 16L) focusedTextColor else defaults.focusedTextColor
            val unfocusedText: Long = if (unfocusedTextColor != 16L) unfocusedTextColor else defaults.unfocusedTextColor
            // Slots without a parameter use the unspecified constant directly: when it equals 16
            // they take the cached default, otherwise the constant itself.
            val disabledText: Long = if (unspecified != 16L) unspecified else defaults.disabledTextColor
            val errorText: Long = if (unspecified != 16L) unspecified else defaults.errorTextColor
            val focusedContainer: Long = if (unspecified != 16L) unspecified else defaults.focusedContainerColor
            val unfocusedContainer: Long = if (unspecified != 16L) unspecified else defaults.unfocusedContainerColor
            val disabledContainer: Long = if (unspecified != 16L) unspecified else defaults.disabledContainerColor
            val errorContainer: Long = if (unspecified != 16L) unspecified else defaults.errorContainerColor
            val cursorResolved: Long = if (cursor != 16L) cursor else defaults.cursorColor
            val errorCursor: Long = if (unspecified != 16L) unspecified else defaults.errorCursorColor
            // Selection colours have no override and always come from the defaults.
            val selection: SelectionColors = defaults.textSelectionColors
            val focusedIndicator: Long = if (focusedIndicatorColor != 16L) focusedIndicatorColor else defaults.focusedIndicatorColor
            val unfocusedIndicator: Long = if (unfocusedIndicatorColor != 16L) unfocusedIndicatorColor else defaults.unfocusedIndicatorColor
            val disabledIndicator: Long = if (unspecified != 16L) unspecified else defaults.disabledIndicatorColor
            val errorIndicator: Long = if (unspecified != 16L) unspecified else defaults.errorIndicatorColor
            val focusedLeadingIcon: Long = if (unspecified != 16L) unspecified else defaults.focusedLeadingIconColor
            val unfocusedLeadingIcon: Long = if (unspecified != 16L) unspecified else defaults.unfocusedLeadingIconColor
            val disabledLeadingIcon: Long = if (unspecified != 16L) unspecified else defaults.disabledLeadingIconColor
            val errorLeadingIcon: Long = if (unspecified != 16L) unspecified else defaults.errorLeadingIconColor
            val focusedTrailingIcon: Long = if (unspecified != 16L) unspecified else defaults.focusedTrailingIconColor
            val unfocusedTrailingIcon: Long = if (unspecified != 16L) unspecified else defaults.unfocusedTrailingIconColor
            val disabledTrailingIcon: Long = if (unspecified != 16L) unspecified else defaults.disabledTrailingIconColor
            val errorTrailingIcon: Long = if (unspecified != 16L) unspecified else defaults.errorTrailingIconColor
            val focusedLabelResolved: Long = if (focusedLabel == 16L) defaults.focusedLabelColor else focusedLabel
            val unfocusedLabelResolved: Long = if (unfocusedLabel == 16L) defaults.unfocusedLabelColor else unfocusedLabel
            val disabledLabel: Long = if (unspecified != 16L) unspecified else defaults.disabledLabelColor
            val errorLabel: Long = if (unspecified != 16L) unspecified else defaults.errorLabelColor
            val focusedPlaceholder: Long = if (unspecified != 16L) unspecified else defaults.focusedPlaceholderColor
            val unfocusedPlaceholder: Long = if (unspecified != 16L) unspecified else defaults.unfocusedPlaceholderColor
            val disabledPlaceholder: Long = if (unspecified != 16L) unspecified else defaults.disabledPlaceholderColor
            val errorPlaceholder: Long = if (unspecified != 16L) unspecified else defaults.errorPlaceholderColor
            val focusedSupporting: Long = if (unspecified != 16L) unspecified else defaults.focusedSupportingTextColor
            val unfocusedSupporting: Long = if (unspecified != 16L) unspecified else defaults.unfocusedSupportingTextColor
            val disabledSupporting: Long = if (unspecified != 16L) unspecified else defaults.disabledSupportingTextColor
            val errorSupporting: Long = if (unspecified != 16L) unspecified else defaults.errorSupportingTextColor
            val focusedPrefix: Long = if (unspecified != 16L) unspecified else defaults.focusedPrefixColor
            val unfocusedPrefix: Long = if (unspecified != 16L) unspecified else defaults.unfocusedPrefixColor
            val disabledPrefix: Long = if (unspecified != 16L) unspecified else defaults.disabledPrefixColor
            val errorPrefix: Long = if (unspecified != 16L) unspecified else defaults.errorPrefixColor
            val focusedSuffix: Long = if (unspecified != 16L) unspecified else defaults.focusedSuffixColor
            val unfocusedSuffix: Long = if (unspecified != 16L) unspecified else defaults.unfocusedSuffixColor
            val disabledSuffix: Long = if (unspecified != 16L) unspecified else defaults.disabledSuffixColor
            val errorSuffix: Long = if (unspecified != 16L) unspecified else defaults.errorSuffixColor
            return FieldColors(
                focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer,
                disabledContainer, errorContainer, cursorResolved, errorCursor, selection, focusedIndicator,
                unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon,
                disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon,
                errorTrailingIcon, focusedLabelResolved, unfocusedLabelResolved, disabledLabel, errorLabel,
                focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder, focusedSupporting,
                unfocusedSupporting, disabledSupporting, errorSupporting, focusedPrefix, unfocusedPrefix,
                disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix,
            )
        }

        /**
         * Scores how well movLuma shifted by (dx, dy) matches refLuma. Over every step-th pixel of
         * the overlap where both mask entries are true, it takes the Pearson correlation of luma
         * and of gradient and returns 0.55 * luma + 0.45 * gradient, which lies in -1..1. The
         * result is -2 when the overlap is empty or fewer than minCount pixels qualify.
         */
        @JvmStatic
        fun correlationScore(
            refLuma: FloatArray, movLuma: FloatArray, refGrad: FloatArray, movGrad: FloatArray,
            mask: BooleanArray, width: Int, height: Int, dx: Int, dy: Int, step: Int, minCount: Int,
        ): Double {
            var count: Int = 0
            val startX: Int = Math.max(0, dx)
            // Reference pixel x pairs with moving pixel x - dx. With dx 5 and width 100, reference
            // x runs 5..99 and moving x 0..94.
            val endX: Int = Math.min(width, width + dx)
            var y: Int = Math.max(0, dy)
            val endY: Int = Math.min(height, height + dy)
            if (endX > startX && endY > y) {
                var sumAA: Double = 0.0
                var sumA: Double = 0.0
                var sumBB: Double = 0.0
                var sumB: Double = 0.0
                var sumAB: Double = 0.0
                var sumGbGb: Double = 0.0
                var sumGa: Double = 0.0
                var sumGb: Double = 0.0
                var sumGaGa: Double = 0.0
                var sumGaGb: Double = 0.0
                while (y < endY) {
                    val row: Int = y * width
                    val movRow: Int = (y - dy) * width
                    var x: Int = startX
                    while (x < endX) {
                        val a: Int = row + x
                        val b: Int = x - dx + movRow
                        if (mask[a] && mask[b]) {
                            val la: Double = refLuma[a].toDouble()
                            val lb: Double = movLuma[b].toDouble()
                            sumA += la
                            sumB += lb
                            val ga: Double = refGrad[a].toDouble()
                            val gb: Double = movGrad[b].toDouble()
                            sumAB += lb * la
                            sumGa += ga
                            sumGb += gb
                            count++
                            sumGaGb += ga * gb
                            sumGbGb += gb * gb
                            sumGaGa += ga * ga
                            sumBB += lb * lb
                            sumAA += la * la
                        }
                        x += step
                    }
                    y += step
                }
                if (count >= minCount) {
                    val inv: Double = 1.0 / count
                    // varA and varB are sums of squared deviations, not divided by count, which is
                    // all the correlation ratio needs.
                    val varA: Double = sumAA - sumA * sumA * inv
                    val varB: Double = sumBB - sumB * sumB * inv
                    // A correlation whose variance sum is 1 or less counts as 0, so flat areas
                    // neither help nor hurt a shift.
                    val lumaCorr: Double = if (varA > 1.0 && varB > 1.0) (sumAB - sumA * sumB * inv) / Math.sqrt(varA * varB) else 0.0
                    val gradVarA: Double = sumGaGa - sumGa * sumGa * inv
                    val gradVarB: Double = sumGbGb - sumGb * sumGb * inv
                    val gradCorr: Double = if (gradVarA > 1.0 && gradVarB > 1.0) (sumGaGb - sumGa * sumGb * inv) / Math.sqrt(gradVarA * gradVarB) else 0.0
                    return gradCorr * 0.45 + lumaCorr * 0.55
                }
            }
            return -2.0
        }

        /**
         * Per-pixel sharpness from smoothed luma. Each inner pixel scores 1.1 * (|2c - l - r| +
         * |2c - u - d|) + 0.0025 * (gx² + gy²), and border pixels score 0. A step of 40 across x
         * gives gx 160, which adds 64 from the gradient term. If radius is positive, the map is
         * then spread by blurFloatMap.
         */
        @JvmStatic
        fun focusMeasure(pixels: IntArray, width: Int, height: Int, radius: Int): FloatArray {
            val n: Int = width * height
            var lum: FloatArray = FloatArray(n)
            for (k in 0 until n) {
                val c: Int = pixels[k]
                lum[k] = (c and 0xff) * 0.114f + ((c ushr 8 and 0xff) * 0.587f + (c ushr 16 and 0xff) * 0.299f)
            }
            // Smoothing runs only for images of at least 3x3; smaller ones are scored on raw luma.
            if (width >= 3 && height >= 3) {
                // 1-2-1 smoothing, horizontally then vertically, edges copied unchanged
                val horizontal: FloatArray = FloatArray(n)
                val smoothed: FloatArray = FloatArray(n)
                for (y in 0 until height) {
                    val row: Int = y * width
                    horizontal[row] = lum[row]
                    val last: Int = row + width - 1
                    horizontal[last] = lum[last]
                    for (x in 1 until width - 1) {
                        val p: Int = row + x
                        val left: Float = lum[p - 1] * 0.25f
                        val mid: Float = lum[p] * 0.5f + left
                        horizontal[p] = lum[p + 1] * 0.25f + mid
                    }
                }
                for (x in 0 until width) {
                    smoothed[x] = horizontal[x]
                    val lastRow: Int = height - 1
                    val bottom: Int = lastRow * width + x
                    smoothed[bottom] = horizontal[bottom]
                    for (y in 1 until lastRow) {
                        val p: Int = y * width + x
                        val up: Float = horizontal[(y - 1) * width + x] * 0.25f
                        val mid: Float = horizontal[p] * 0.5f + up
                        smoothed[p] = horizontal[(y + 1) * width + x] * 0.25f + mid
                    }
                }
                lum = smoothed
            }
            val out: FloatArray = FloatArray(n)
            for (y in 1 until height - 1) {
                val prevRow: Int = (y - 1) * width
                val row: Int = y * width
                val nextRow: Int = (y + 1) * width
                for (x in 1 until width - 1) {
                    val p: Int = row + x
                    val twice: Float = lum[p] * 2f
                    val left: Int = p - 1
                    val right: Int = p + 1
                    val lapX: Float = abs(twice - lum[left] - lum[right])
                    val up: Int = prevRow + x
                    val down: Int = nextRow + x
                    val laplacian: Float = abs(twice - lum[up] - lum[down]) + lapX
                    // Sobel gradients
                    val negUpLeft: Float = -lum[up - 1]
                    val leftSide: Float = negUpLeft - lum[left] * 2f
                    val downLeft: Float = lum[down - 1]
                    val upRight: Float = lum[up + 1]
                    val gxPartial: Float = lum[right] * 2f + (leftSide - downLeft + upRight)
                    val downRight: Float = lum[down + 1]
                    val gx: Float = gxPartial + downRight
                    val topSide: Float = negUpLeft - lum[up] * 2f - upRight + downLeft
                    val gy: Float = lum[down] * 2f + topSide + downRight
                    out[p] = laplacian * 1.1f + (gy * gy + gx * gx) * 0.0025f
                }
            }
            if (radius > 0) {
                return blurFloatMap(out, width, height, radius)
            }
            return out
        }

        /**
         * Mean Rec. 601 luma sampled on a grid of about 64 steps per axis, each step at least 1. A
         * 4000x3000 image reads every 62nd column from 500 to 3499 and every 46th row from 375 to
         * 2624. The result is 0 when nothing is sampled.
         */
        @JvmStatic
        fun meanBrightness(pixels: IntArray, width: Int, height: Int): Float {
            var stepX: Int = width / 64
            var stepY: Int = 1
            if (stepX < 1) stepX = 1
            val rowStep: Int = height / 64
            if (rowStep >= 1) stepY = rowStep
            // Only the central region, away from the frame edges, is sampled
            val marginY: Int = height / 8
            var sum: Double = 0.0
            var count: Int = 0
            var y: Int = marginY
            while (y < height - marginY) {
                val row: Int = y * width
                val marginX: Int = width / 8
                var x: Int = marginX
                while (x < width - marginX) {
                    val c: Int = pixels[row + x]
                    sum += (c and 0xff) * 0.114 + ((c ushr 8 and 0xff) * 0.587 + (c ushr 16 and 0xff) * 0.299)
                    count++
                    x += stepX
                }
                y += stepY
            }
            if (count > 0) {
                return (sum / count).toFloat()
            }
            return 0f
        }

        /**
         * Works out µm per pixel and picks a round bar length. A positive calibration overrides
         * everything. Manual FOV spreads manualWidth (at least 1) across the width. Otherwise
         * the field number over magnification gives the field across the visible circle.
         */
        @JvmStatic
        fun computeScaleBarWithCalibration(options: ImageState, region: CircleRegion?, width: Int, micronsPerPixel: Float?): ScaleBarSpec {
            val radiusScale: Float = options.overlayScale
            val zoom: Float = options.auxFactor
            val umPerPx: Float
            val fovMicrons: Float
            // A positive calibration fixes µm per pixel directly, and the field width follows as
            // width times that value.
            if (micronsPerPixel != null && micronsPerPixel > 0f) {
                umPerPx = micronsPerPixel
                fovMicrons = width * umPerPx
            } else {
                val type: MicroscopeType = options.microscopeType
                if (type == MicroscopeType.MANUAL_FOV) {
                    var manual: Float = options.manualWidth
                    if (manual < 1f) manual = 1f
                    fovMicrons = manual
                    // A width below 1 is treated as 1 so the division stays finite.
                    umPerPx = manual / (if (width < 1) 1 else width)
                } else {
                    val magnification: Float = when (type) {
                        MicroscopeType.METALLOGRAPHIC -> {
                            var m: Float = options.objectiveMag * zoom
                            if (m < 0.1f) m = 0.1f
                            m
                        }
                        MicroscopeType.STEREO -> {
                            var m: Float = options.stereoZoom * zoom
                            if (m < 0.1f) m = 0.1f
                            m
                        }
                        MicroscopeType.MANUAL_FOV -> 10f
                    }
                    val fieldNumber: Float = options.fieldNumber
                    var visiblePx: Float = 50f
                    // The field width is the field number, clamped to 5..50, divided by the
                    // magnification and multiplied by 1000: field number 22 at 10x gives 2200.
                    fovMicrons = fieldNumber.coerceIn(5f, 50f) / magnification * 1000f
                    val span: Float
                    // The visible span in pixels is the detected circle's diameter, rescaled to
                    // this width and multiplied by overlayScale, or else 85% of the width. A span
                    // under 50 px keeps 50. A radius of 1500 measured at 4000 px, shown 2000 wide,
                    // gives 1500 px and 2200 / 1500 = 1.467 µm per pixel.
                    if (region != null) {
                        val res: Int = region.width
                        val scale: Float = width.toFloat() / (if (res < 1) 1 else res)
                        span = region.radius * 2f * scale * radiusScale
                        if (!(span < 50f)) visiblePx = span
                    } else {
                        span = width * 0.85f * radiusScale
                        if (!(span < 50f)) visiblePx = span
                    }
                    umPerPx = fovMicrons / visiblePx
                }
            }
            val widthF: Float = width.toFloat()
            // Continuing the example, 16% of the width is 2000 * 1.467 * 0.16 = 469, and the
            // nearest step is 500.
            val target: Float = umPerPx * widthF * 0.16f
            val steps: FloatArray = SCALE_BAR_STEPS
            // Pick the step closest to 16% of the image width
            var barMicrons: Float = steps[0]
            var bestDiff: Float = abs(barMicrons - target)
            for (k in 1 until steps.size) {
                val diff: Float = abs(steps[k] - target)
                // Only a strictly smaller difference wins, so a tie keeps the smaller, earlier
                // step.
                if (java.lang.Float.compare(bestDiff, diff) > 0) {
                    bestDiff = diff
                    barMicrons = steps[k]
                }
            }
            // The bar's pixel length is clamped to 6%..45% of the width; 500 / 1.467 = 341 px fits
            // inside 120..900.
            val barPx: Float = (barMicrons / umPerPx).coerceIn(0.06f * widthF, widthF * 0.45f)
            var mantissa: Float = barMicrons
            // Reduces the bar length to its leading digits in 1..10, so 250 becomes 2.5 and 20
            // becomes 2.
            while (mantissa >= 10f) {
                mantissa /= 10f
            }
            while (mantissa < 1f && mantissa > 0f) {
                mantissa *= 10f
            }
            // Lengths starting with 2 (2, 20, 200) get 4 divisions and all others 5, so 500 splits
            // into five divisions of 100.
            val divisions: Int = if (abs(mantissa - 2f) < 0.1f) 4 else 5
            val divisionMicrons: Float = barMicrons / divisions
            val label: String = formatMicrons(barMicrons)
            val divisionLabel: String = formatMicrons(divisionMicrons) + "/\u683c"
            return ScaleBarSpec(umPerPx, barMicrons, barPx, label, fovMicrons, divisions, divisionLabel)
        }

        /**
         * The same calculation with no calibration, so the result comes from the microscope type,
         * manual width or field number.
         */
        @JvmStatic
        fun computeScaleBar(options: ImageState, region: CircleRegion?, width: Int): ScaleBarSpec {
            return computeScaleBarWithCalibration(options, region, width, null)
        }

        /**
         * The image's luma (0..255) on a gridW x gridH grid, the image scaled to the grid; all zero
         * (so every cell counts as clipped) when it cannot be decoded.
         */
        @JvmStatic
        fun loadLumaGrid(context: Context, uri: Uri, gridW: Int, gridH: Int): FloatArray {
            val out = FloatArray(gridW * gridH)
            // Decodes at twice the grid size so that the filtered scale down has detail to
            // average.
            val decoded = MediaUtils.decodeSampledBitmap(context, uri, maxOf(gridW, gridH) * 2) ?: return out
            val grid = Bitmap.createScaledBitmap(decoded, gridW, gridH, true)
            // createScaledBitmap can return the decoded bitmap itself, so it is recycled only when
            // a distinct one came back.
            if (grid !== decoded) decoded.recycle()
            val pixels = IntArray(gridW * gridH)
            grid.getPixels(pixels, 0, gridW, 0, 0, gridW, gridH)
            grid.recycle()
            for (i in pixels.indices) {
                val c = pixels[i]
                out[i] = ((c ushr 16) and 0xff) * 0.299f + ((c ushr 8) and 0xff) * 0.587f + (c and 0xff) * 0.114f
            }
            return out
        }

        /**
         * Box blur of values weighted by weights over a (2 * radius + 1) square window: each cell is the
         * weighted mean of its window, 0 where the window holds no weight.
         */
        @JvmStatic
        fun weightedBlur(values: FloatArray, weights: FloatArray, w: Int, h: Int, radius: Int): FloatArray {
            // Row pass then column pass over the products and the weights.
            val rowSum = FloatArray(w * h)
            val rowWeight = FloatArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    var sum = 0f
                    var weight = 0f
                    // Windows are clipped at the edges, so border cells average fewer samples.
                    // Values are multiplied by their weights here and the weight sums are carried
                    // separately, so the final division gives the true weighted mean. Values [10,
                    // 20] with weights [1, 3] and radius 1 in a single row give (10 + 60) / 4 =
                    // 17.5 in both cells.
                    for (k in maxOf(0, x - radius)..minOf(w - 1, x + radius)) {
                        val i = y * w + k
                        sum += values[i] * weights[i]
                        weight += weights[i]
                    }
                    rowSum[y * w + x] = sum
                    rowWeight[y * w + x] = weight
                }
            }
            val out = FloatArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    var sum = 0f
                    var weight = 0f
                    for (k in maxOf(0, y - radius)..minOf(h - 1, y + radius)) {
                        sum += rowSum[k * w + x]
                        weight += rowWeight[k * w + x]
                    }
                    out[y * w + x] = if (weight > 0f) sum / weight else 0f
                }
            }
            return out
        }
    }

    /**
     * Every key maps to -1.
     */
    override fun indexFor(key: Any?): Int {
        return -1
    }

    /**
     * Variant 17 never reports equality; every other variant, including 24, compares by identity.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (variant) {
            17 -> false
            else -> a === b
        }
    }

    /**
     * Runs the action at once on the calling thread.
     */
    override fun dispatch(action: Function0<Unit>) {
        action.invoke()
    }

    override fun density(): androidx.compose.ui.unit.Density {
        return SIZE_UNIT
    }

    /**
     * Passes the reset straight on to target.clear().
     */
    override fun reset(target: Clearable) {
        target.clear()
    }

    // Two packed NaN floats
    override fun size(): Long {
        return 9205357640488583168L
    }

    /**
     * Always reports inactive.
     */
    override fun isActive(): Boolean {
        return false
    }

    override fun getLayoutDirection(): LayoutDirection {
        return LAYOUT_LTR
    }

    /**
     * holder.node must be a ScrollLogic; the cast throws otherwise.
     */
    override fun transformOffset(offset: Long, source: Int, holder: NodeHolder): Long {
        val node: ScrollLogic = holder.node as ScrollLogic
        // ScrollLogic.dispatch receives the node's own state and config together with the offset,
        // and its packed result is returned as an Offset.
        val mapped: Long = ScrollLogic.dispatch(node, node.state, offset, node.config)
        return Offset(mapped).packedValue
    }

    /**
     * Returns the empty Modifier, so nothing is added to a chain.
     */
    override fun modifier(): Modifier {
        return Modifier
    }

    /**
     * Wraps the caller's continuation in a new ScrollStep with step's owner, stores value and
     * starts it with resumeStep(Unit). If that reports COROUTINE_SUSPENDED, the call suspends
     * until the step resumes the continuation; otherwise it returns at once.
     */
    suspend fun runStep(value: Long, step: ScrollStep) {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val started: ScrollStep = ScrollStep(step.owner, continuation)
            started.value = value
            val result: Any? = started.resumeStep(Unit)
            if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }

    /**
     * Always reports different content.
     */
    override fun sameContent(a: Any?, b: Any?): Boolean {
        return false
    }

    /**
     * Composable that draws an outlined container. The border colour and thickness follow the
     * enabled and focused states and are animated while enabled; a spacer is then laid out with
     * the border and a container-colour draw. Parameter change bits are gathered into dirty, so
     * the body can be skipped when nothing changed, and a restart lambda re-runs it with the same
     * arguments.
     */
    fun containerBorder(
        enabled: Boolean,
        interactionSource: InteractionSourceRef,
        modifier: Modifier,
        colors: FieldColors,
        shape: AnimationFactory,
        focusedBorderThickness: Float,
        unfocusedBorderThickness: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var focusedThickness: Float = focusedBorderThickness
        var unfocusedThickness: Float = unfocusedBorderThickness
        composer.startRestartGroup(1035477640)
        // Each parameter gets a pair of bits in dirty: the higher one when composer.changed
        // reports a change, the lower one otherwise. Bits the caller already set in changed are
        // kept.
        var dirty: Int = (if (composer.changed(enabled)) 4 else 2) or changed or
            (if (composer.changed(false)) 32 else 16) or
            (if (composer.changed(interactionSource)) 256 else 128)
        val modifierDefault: Int = defaults and 8
        var currentModifier: Modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            currentModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        var dirty2: Int = dirty or (if (composer.changed(colors)) 16384 else 8192) or (if (composer.changed(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            dirty2 = dirty2 or (if ((defaults and 0x40) == 0 && composer.changed(focusedThickness)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty2 = dirty2 or (if ((defaults and 0x80) == 0 && composer.changed(unfocusedThickness)) 8388608 else 4194304)
        }
        // When every bit pair matches the unchanged pattern and the composer is skipping, the
        // whole body is skipped and the previous drawing stays.
        if ((0x2492493 and dirty2) == 38347922 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // When the caller marks defaults as already resolved and they are still valid, the
            // defaulted parameters keep their earlier values and their change bits are cleared.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    dirty2 = dirty2 and 0x380000.inv()
                }
                dirty2 = if ((defaults and 0x80) != 0) dirty2 and 0xfe3fffff.toInt() else dirty2
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if ((defaults and 0x40) != 0) {
                    dirty2 = dirty2 and 0x380000.inv()
                    // Default thicknesses are 2 when focused and 1 when not.
                    focusedThickness = 2f
                }
                if ((defaults and 0x80) != 0) {
                    dirty2 = dirty2 and 0xfe3fffff.toInt()
                    unfocusedThickness = 1f
                }
            }
            composer.endDefaults()
            // Focus is collected from interactionSource as state, so a change of focus recomposes
            // this function.
            val focused: Boolean = InteractionStates.collectIsFocused(interactionSource, composer, (dirty2 shr 6) and 0xe).value as Boolean
            val defaultPadding: Float = DecorationBoxImpl.DEFAULT_PADDING
            // Disabled takes priority over focused, so a disabled field never shows the focused
            // colour.
            val indicatorColor: Long = if (!enabled) {
                colors.disabledIndicatorColor
            } else if (focused) {
                colors.focusedIndicatorColor
            } else {
                colors.unfocusedIndicatorColor
            }
            val colorState: State<Any?>
            // While enabled the colour animates toward its target. When disabled it is held with
            // rememberUpdated and changes at once. Each branch has its own replace group so the
            // composer can switch between them.
            if (enabled) {
                composer.startReplaceGroup(1023053998)
                colorState = ColorAnimation.animate(indicatorColor, AnimationSpecs.tween(150, 6, null), composer, 48)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1023165505)
                colorState = StateUtils.rememberUpdated(ColorValue(indicatorColor), composer)
                composer.endReplaceGroup()
            }
            val thicknessState: State<Any?>
            if (enabled) {
                composer.startReplaceGroup(1023269417)
                val target: Float = if (focused) focusedThickness else unfocusedThickness
                val spec: AnimationSpec = AnimationSpecs.tween(150, 6, null)
                val converter: Any = ValueAnimations.DEFAULT_CONVERTER
                thicknessState = ValueAnimations.animate(DpValue(target), DpConverters.DP, spec, null, "DpAnimation", composer, 384, 8)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1023478388)
                // A disabled field uses the unfocused thickness without animation.
                thicknessState = StateUtils.rememberUpdated(DpValue(unfocusedThickness), composer)
                composer.endReplaceGroup()
            }
            // Reading both states here means that every animation frame recomposes from this
            // point.
            val thickness: Float = (thicknessState.value as DpValue).value
            val color: Long = (colorState.value as ColorValue).value
            val strokeState: State<Any?> = StateUtils.rememberUpdated(StrokeSpec(thickness, SolidBrush(color)), composer)
            // The container colour animates in every state, with the same tween as the border.
            val containerColor: State<Any?> = ColorAnimation.animate(
                if (!enabled) colors.disabledContainerColor else if (focused) colors.focusedContainerColor else colors.unfocusedContainerColor,
                AnimationSpecs.tween(150, 6, null),
                composer,
                48,
            )
            val stroke: StrokeSpec = strokeState.value as StrokeSpec
            val borderWidth: Float = stroke.width
            val brush: SolidBrush = stroke.brush
            val bordered: Modifier = currentModifier.then(BorderModifierNodeElement(borderWidth, brush, shape))
            // The container colour is passed as the property reference containerColor::value, not
            // as its current value.
            val colorRef: KProperty0<Any?> = containerColor::value
            val colorProducer: ColorProducer = ColorProducer(colorRef)
            SpacerLayout.render(androidx.compose.ui.draw.a.b(bordered, DrawCacheBlock(5, shape, colorProducer)), composer, 0)
        }
        // If the composer returns a restart scope, it receives a ContentLayoutLambda holding the
        // resolved modifier and thicknesses together with the original changed and defaults masks.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContentLayoutLambda(this, enabled, interactionSource, currentModifier, colors, shape, focusedThickness, unfocusedThickness, changed, defaults) as Function2<Composer, Int, Unit>)
        }
    }

    /**
     * Composable wrapper around DecorationBoxImpl.render. It gathers change bits for every
     * argument and skips the body when none changed. On a fresh composition, or when defaults are
     * invalid, padding becomes a new ContentPadding with DEFAULT_PADDING on all four sides;
     * otherwise contentPadding is kept. The dirty bits are then rearranged into the two masks that
     * render receives.
     */
    fun outlinedDecorationBox(
        value: String,
        innerTextField: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualFilter,
        interactionSource: InteractionSourceRef,
        label: Function2<Any?, Any?, Any?>,
        placeholder: Function2<Any?, Any?, Any?>,
        colors: FieldColors,
        contentPadding: ContentPadding,
        container: Function2<Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-350442135)
        // If the caller already supplied bits for value, they are used as they are; otherwise
        // composer.changed decides them. The same pattern repeats for each argument below.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.changed(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(visualTransformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }
        // dirty1 covers the second group of render's parameters, several of which are passed as
        // null here, plus the colors argument.
        val dirty1: Int = 0xd80000 or (if (composer.changedInstance(null)) 4 else 2) or
            (if (composer.changedInstance(null)) 32 else 16) or
            (if (composer.changedInstance(null)) 256 else 128) or
            (if (composer.changedInstance(null)) 2048 else 1024) or
            (if (composer.changed(colors)) 16384 else 8192) or 0x10000
        val padding: ContentPadding
        if ((0x12492493 and dirty) == 306783378 && (0x492493 and dirty1) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
            padding = contentPadding
        } else {
            composer.startDefaults()
            val dirty2: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty2 = dirty1 and 0x70000.inv()
                padding = contentPadding
            } else {
                val inset: Float = DecorationBoxImpl.DEFAULT_PADDING
                padding = ContentPadding(inset, inset, inset, inset)
                dirty2 = dirty1 and 0x70000.inv()
            }
            composer.endDefaults()
            val shl3: Int = dirty shl 3
            val shr3: Int = dirty shr 3
            val shr9: Int = dirty shr 9
            val shl21: Int = dirty2 shl 21
            // The shifts and masks move each argument's bit pair to the position of that argument
            // in render's parameter order.
            DecorationBoxImpl.render(
                value, innerTextField, visualTransformation, label, placeholder, singleLine, enabled,
                interactionSource, padding, colors, container, composer,
                (shr3 and 0x1c00) or ((shl3 and 0x380) or ((shl3 and 0x70) or 6)) or (shr9 and 0xe000) or
                    (shr9 and 0x70000) or (shr9 and 0x380000) or (shl21 and 0x1c00000) or
                    (shl21 and 0xe000000) or (shl21 and 0x70000000),
                ((dirty2 shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or (shr9 and 0x1c00) or
                    (shr3 and 0xe000) or ((dirty2 shl 6) and 0x380000) or 0xc00000,
            )
        }
        // The restart lambda stores the resolved padding, so a restart composes with the same
        // insets.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DecorationBoxRestart(this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, label, placeholder, colors, padding, container, changed))
        }
    }

    /**
     * Only variants 17 and 24 have their own names; the others use the default Object text.
     */
    override fun toString(): String {
        return when (variant) {
            17 -> "NeverEqualPolicy"
            24 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }
}
