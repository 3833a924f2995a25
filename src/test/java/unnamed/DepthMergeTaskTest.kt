/*
 * Runs DepthMergeTask synchronously under runBlocking with fixed depth-map parameters and a
 * listener that ignores progress, and checks the exception each bad input gives. run returns the
 * thrown exception or null instead of failing, so both refusals can be asserted in one test, each
 * by exception class and message.
 */
package unnamed

import android.net.Uri
import com.lorvotix.microfocusstack.stacking.OutputResolutionOption
import com.lorvotix.microfocusstack.stacking.StackingMethod
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stacking job's refusals: fewer than two frames, and a reference frame that cannot be read. */
@RunWith(RobolectricTestRunner::class)
class DepthMergeTaskTest {
    private val params = StackingParams(StackingMethod.METHOD_B_DEPTH_MAP, 5, 3, 5, false, true, OutputResolutionOption.RES_1600)
    private val listener = object : ProgressListener {
        override fun call(update: ProgressUpdate) {}
    }

    private fun run(photos: List<Uri>): Exception? = try {
        runBlocking { DepthMergeTask(ArrayList(photos), params, RuntimeEnvironment.getApplication(), listener).invoke() }
        null
    } catch (e: Exception) {
        e
    }

    @Test
    fun refusesOneFrameAndAnUnreadableReference() {
        val missing = Uri.parse("file:///nonexistent/frame_0001.jpg")
        val one = run(listOf(missing))
        assertEquals(IllegalArgumentException::class.java, one?.javaClass)
        assertEquals("至少需要 2 张照片才能进行景深合成", one?.message)

        // Three copies of the same missing URI pass the two-frame minimum, so the failure moves on
        // to reading the reference frame.
        val unreadable = run(listOf(missing, missing, missing))
        if (unreadable !is IllegalStateException) fail("expected IllegalStateException, got $unreadable")
        assertEquals("无法读取参考帧图像", unreadable?.message)
    }
}
