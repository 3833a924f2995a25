package unnamed

import com.lorvotix.microfocusstack.stacking.OutputResolutionOption
import com.lorvotix.microfocusstack.stacking.StackingMethod
import java.util.Random
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stacking engine: which frame each region comes from, and the alignment of shifted frames. */
@RunWith(RobolectricTestRunner::class)
class FocusStackerTest {
    private val w = 96
    private val h = 96

    /** Fine random detail (grey levels), the kind of texture a sharp frame shows. */
    private fun detail(seed: Long): IntArray {
        val random = Random(seed)
        return IntArray(w * h) { 40 + random.nextInt(176) }
    }

    /** Smooth random blobs: texture whose shift can be measured. */
    private fun blobs(seed: Long, width: Int, height: Int): IntArray {
        val random = Random(seed)
        val out = FloatArray(width * height) { 128f }
        repeat(90) {
            val bx = random.nextFloat() * width
            val by = random.nextFloat() * height
            val s = 2 + random.nextFloat() * 5
            val a = random.nextFloat() * 160 - 80
            for (y in 0 until height) for (x in 0 until width) {
                val dx = x - bx
                val dy = y - by
                out[y * width + x] += a * Math.exp((-(dx * dx + dy * dy) / (2 * s * s)).toDouble()).toFloat()
            }
        }
        return IntArray(width * height) { out[it].toInt().coerceIn(0, 255) }
    }

    private fun blur(grey: IntArray): IntArray = IntArray(w * h) { k ->
        val x = k % w
        val y = k / w
        var sum = 0
        var n = 0
        for (yy in y - 3..y + 3) for (xx in x - 3..x + 3) {
            if (xx in 0 until w && yy in 0 until h) { sum += grey[yy * w + xx]; n++ }
        }
        sum / n
    }

    private fun argb(grey: IntArray): IntArray = IntArray(grey.size) { (0xFF shl 24) or (grey[it] * 0x010101) }

    /** Mean absolute difference of the green channel over x in xs, y in 16..h-16. */
    private fun diff(pixels: IntArray, grey: IntArray, xs: IntRange): Double {
        var sum = 0.0
        var n = 0
        for (y in 16 until h - 16) for (x in xs) {
            sum += abs((pixels[y * w + x] ushr 8 and 0xff) - grey[y * w + x]); n++
        }
        return sum / n
    }

    private fun params(method: StackingMethod, align: Boolean) =
        StackingParams(method, 4, 3, 5, align, false, OutputResolutionOption.ORIGINAL)

    private val noProgress: Function1<Any?, Any?> = { _: Any? -> Unit }

    @Test
    fun eachRegionComesFromTheFrameThatIsSharpThere() {
        val sharp = detail(7)
        val soft = blur(sharp)
        // Frame 0 is in focus on the left half, frame 1 on the right half.
        val frame0 = IntArray(w * h) { if (it % w < w / 2) sharp[it] else soft[it] }
        val frame1 = IntArray(w * h) { if (it % w < w / 2) soft[it] else sharp[it] }
        val frames = listOf(argb(frame0), argb(frame1))
        for (method in StackingMethod.values()) {
            val result = runBlocking {
                FocusStacker.stackTile(2, w, h, params(method, false), { i: Any? -> frames[i as Int] }, false, noProgress)
            }
            val left = 8 until w / 2 - 12
            val right = w / 2 + 12 until w - 8
            // Both halves keep the sharp detail: far closer to it than the blurred frame is.
            assertTrue("$method left", diff(result.stackedPixels, sharp, left) < diff(argb(soft), sharp, left) / 3)
            assertTrue("$method right", diff(result.stackedPixels, sharp, right) < diff(argb(soft), sharp, right) / 3)
            assertEquals(method != StackingMethod.METHOD_A_WEIGHTED, result.depthPixels != null)
        }
    }

    @Test
    fun aShiftedFrameIsAlignedToTheMiddleFrame() {
        val size = 256
        val reference = blobs(11, size, size)
        // Frame 0 shows the scene moved 6 px right and 4 px up; frame 1 (the middle of two) is the reference.
        val moved = IntArray(size * size) { k ->
            val x = (k % size - 6).coerceIn(0, size - 1)
            val y = (k / size + 4).coerceIn(0, size - 1)
            reference[y * size + x]
        }
        val t = FrameAligner.findAlignment(
            FrameAligner.buildGrayPyramids(argb(reference), size, size),
            FrameAligner.buildGrayPyramids(argb(moved), size, size), 18, 0.05f,
        )
        assertEquals(-6f, t.translateX, 1f)
        assertEquals(4f, t.translateY, 1f)
        assertEquals(1f, t.scale, 0.02f)

        val frames = listOf(argb(moved), argb(reference))
        val result = runBlocking {
            FocusStacker.stackTile(2, size, size, StackingParams(StackingMethod.METHOD_C_PYRAMID, 4, 3, 4, true, false,
                OutputResolutionOption.ORIGINAL), { i: Any? -> frames[i as Int] }, false, noProgress)
        }
        assertTrue(result.alignmentTransforms[1].isIdentity())
        assertEquals(-6f, result.alignmentTransforms[0].translateX, 1f)
        // The common area left after cropping excludes the borders the shift uncovered.
        val cropped = FocusStacker.stackedPair(
            android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888), null,
            result.alignmentTransforms,
        ).first
        assertTrue("${result.alignmentTransforms} ${cropped.width}x${cropped.height}", cropped.width <= size - 5 && cropped.height < size)
    }
}
