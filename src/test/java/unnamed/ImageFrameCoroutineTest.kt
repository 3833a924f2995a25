package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** Frames from a recorded sweep video (job 42's engine): saved in order as the stack's frames. */
@RunWith(RobolectricTestRunner::class)
class ImageFrameCoroutineTest {
    @Test
    fun framesOfEachWindowAreSavedAndAMissingWindowIsSkipped() {
        Robolectric.setupContentProvider(TestMediaProvider::class.java, "media")
        val context = RuntimeEnvironment.getApplication()
        val video = Uri.parse("content://media/external/video/media/41")
        val source = DataSource.toDataSource(context, video)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        // Three windows of 1 s; the decoder gives frames in the first and last only.
        for (timeUs in longArrayOf(250_000, 500_000, 750_000, 2_250_000, 2_500_000, 2_750_000)) {
            ShadowMediaMetadataRetriever.addFrame(source, timeUs, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888))
        }
        val steps = ArrayList<Pair<Int, Int>>()
        val store = MicroFocusStackStore(context, 1)
        val frames = runBlocking {
            ImageFrameCoroutine(3, context, video, { done: Int, total: Int -> steps.add(done to total); Unit }, store, "sweep_1")
                .invoke(this)
        }
        assertEquals(listOf("frame_0001.jpg", "frame_0002.jpg"), frames.map { it.name })
        assertEquals(listOf(1, 2), frames.map { it.index })
        assertEquals(listOf(1 to 3, 2 to 3, 3 to 3), steps)
        assertEquals(frames.map { it.uri }, store.findStack("sweep_1").frames.map { it.uri })

        // A video whose length cannot be read gives no frames (the caller then reports too few).
        val unreadable = Uri.parse("content://media/external/video/media/42")
        val none = runBlocking {
            ImageFrameCoroutine(3, context, unreadable, { _: Int, _: Int -> Unit }, store, "sweep_2").invoke(this)
        }
        assertEquals(0, none.size)
    }
}
