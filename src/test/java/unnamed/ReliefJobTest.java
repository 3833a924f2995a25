package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.MediaCodec;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Surface;
import android.widget.VideoView;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import unnamed.licenseserver.LicenseServerStandIn;

/**
 * Job 53: on the workbench of a group with a stacked result and its depth map, the RELIEF_3D drawer
 * renders the 3D relief fly-around video, saves it into the group's StackedResults and plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReliefJobTest {
    /**
     * Robolectric's MediaCodec shadow encodes from input buffers only: it gives no input surface and
     * ignores the end of a surface's input. Here the encoder's input surface is a plain Surface the
     * frames are drawn onto; each frame posted goes through the shadow's input buffers as one small
     * sample (its number, not its pixels), and the end of input as an end-of-stream buffer, so the
     * encoder's output reaches the muxer frame by frame and ends as on a device.
     */
    @Implements(MediaCodec.class)
    public static class SurfaceInputCodec extends ShadowMediaCodec {
        @RealObject
        private MediaCodec codec;

        static volatile int framesPosted;

        @Implementation
        protected Surface createInputSurface() {
            return new Surface(new SurfaceTexture(0)) {
                @Override
                public void unlockCanvasAndPost(Canvas canvas) {
                    super.unlockCanvasAndPost(canvas);
                    // Each posted frame becomes one 4-byte sample (its number) of the encoder's output.
                    int index = codec.dequeueInputBuffer(0);
                    codec.getInputBuffer(index).order(ByteOrder.BIG_ENDIAN).putInt(framesPosted);
                    codec.queueInputBuffer(index, 0, 4, framesPosted * 33_333L, 0);
                    framesPosted++;
                }
            };
        }

        @Implementation
        protected void signalEndOfInputStream() {
            codec.queueInputBuffer(codec.dequeueInputBuffer(0), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    private LicenseServerStandIn server;
    private CaptureViewModel viewModel;

    @Before
    public void startServer() throws Exception {
        server = LicenseServerStandIn.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void image(ContentResolver resolver, String path, String name, Bitmap bitmap) throws Exception {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", "image/png");
        values.put("relative_path", path);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Polls up to the given seconds for a node whose text starts with the prefix (the work runs on other threads). */
    private static void waitFor(Screen screen, String prefix, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20; i++) {
            Screen.idle();
            for (String text : screen.texts()) {
                if (text.startsWith(prefix)) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(screen.render());
    }

    /** A group with a frame, a stacked result and its depth map, opened on the workbench past the gate. */
    private Screen openWorkbench() throws Exception {
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        Bitmap depth = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        depth.eraseColor(Color.GRAY);
        image(resolver, "Pictures/MicroFocusStack/S1", "frame_001.png", photo);
        image(resolver, "Pictures/MicroFocusStack/S1/StackedResults", "STACKED_MethodB_深度图_1_1.png", photo);
        image(resolver, "Pictures/MicroFocusStack/S1/StackedResults", "DEPTHMAP_1.png", depth);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screen screen = Screen.start();
        viewModel = (CaptureViewModel) screen.activity.getClass().getMethod("getViewModel").invoke(screen.activity);
        ((MutableStateFlow) viewModel.licenseManager.licenseState).setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        assertTrue(screen.render(), screen.click("图库"));
        assertTrue(screen.render(), screen.shows("S1"));
        // The group card's tap opens only its delete dialog so far (job 31): the group is opened the
        // way that job's entry does.
        CaptureViewModel.openProject(viewModel, "S1", false, null, 0);
        waitFor(screen, "成品 · ", 10);
        return screen;
    }

    @Test
    @Config(shadows = SurfaceInputCodec.class)
    @SuppressWarnings("unchecked")
    public void reliefVideoIsRenderedSavedAndPlayed() throws Exception {
        Screen screen = openWorkbench();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        assertTrue(screen.render(), screen.click("3D 浮雕"));
        assertTrue(screen.render(), screen.click("左右 3D 摇摆"));
        // The shortest clip, 3 s (90 frames), on the clip length slider.
        ((Function1<Object, Object>) screen.find("value", "5.0").handlers.get("value")).invoke(3.0f);
        Screen.idle();
        assertTrue(screen.render(), screen.shows("时长 3 秒"));
        SurfaceInputCodec.framesPosted = 0;
        assertTrue(screen.render(), screen.click("生成 3D 立体视频"));
        // Rendering the frames takes a while under load.
        waitFor(screen, "▶ 3D_RELIEF_", 30);
        assertEquals("3D 立体视频已保存，可直接点击播放！", ShadowToast.getTextOfLatestToast());
        assertEquals(90, SurfaceInputCodec.framesPosted);

        // The video is published (no longer pending) in the group's StackedResults under Movies.
        StereoExportState state = viewModel.exportState.getValue();
        Uri saved = (Uri) state.lastVideo.getFirst();
        try (Cursor row = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_display_name", "relative_path"}, "_id = ?", new String[] {saved.getLastPathSegment()}, null)) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(0), row.getString(0).matches("3D_RELIEF_\\d{8}_\\d{6}\\.mp4"));
            assertEquals("Movies/MicroFocusStack/S1/StackedResults/", row.getString(1));
        }
        // The muxer got every frame's sample, and the saved file holds them.
        try (InputStream in = resolver.openInputStream(saved)) {
            ByteBuffer samples = ByteBuffer.wrap(in.readAllBytes());
            assertEquals(90 * 4, samples.limit());
            assertEquals(89, samples.getInt(89 * 4));
        }
        assertEquals(Collections.singletonList(state.lastVideo), state.videos);

        // Playing it: the player view shows the saved video and loops it once prepared.
        assertTrue(screen.click("▶ " + state.lastVideo.getSecond()));
        LayoutNode player = playerNode(screen.host.root);
        VideoView video = (VideoView) ((Function1<Object, Object>) player.handlers.get("factory")).invoke(screen.activity);
        assertEquals(saved.toString(), shadowOf(video).getVideoURIString());
        MediaPlayer mediaPlayer = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(mediaPlayer);
        assertTrue(mediaPlayer.isLooping());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    /** An encoder without an input surface (Robolectric's own codec): the drawer shows the failure, nothing is saved. */
    @Test
    public void aFailedRenderIsShownAndSavesNothing() throws Exception {
        Screen screen = openWorkbench();
        assertTrue(screen.render(), screen.click("3D 浮雕"));
        assertTrue(screen.render(), screen.click("生成 3D 立体视频"));
        waitFor(screen, "3D 视频导出失败: ", 30);
        StereoExportState state = viewModel.exportState.getValue();
        assertFalse(state.isExporting);
        assertNull(state.lastVideo);
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    private static LayoutNode playerNode(LayoutNode node) {
        if ("AndroidView".equals(node.kind)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = playerNode(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
