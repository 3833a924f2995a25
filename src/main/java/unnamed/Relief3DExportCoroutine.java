/*
 * Runs one of two coroutine bodies, chosen by the label set in the constructor. Label 0 renders a
 * still bitmap as a rotating relief: it samples a 121 by 91 height grid from a mask bitmap and can
 * blur it. Each frame then rotates and projects that grid and draws it through drawBitmapMesh onto
 * an encoder input surface, while drainEncoder moves encoded output into an MP4 muxer; the body
 * returns the cached file. Label 1 loads the saved rotation, measurements and tone for a Uri into
 * Compose state. invoke calls create, which copies the captured fields into a fresh instance, and
 * then calls its invokeSuspend.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Parcelable;
import android.view.Surface;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.lorvotix.microfocusstack.stacking.Relief3DMotionMode;

import java.io.File;
import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class Relief3DExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend: 0 means the video export, and any
     * other value means the Uri state load.
     */
    public final int label;
    /**
     * For label 0, create sets this to the CoroutineScope whose context the render loop checks for
     * cancellation; for label 1 it holds the Uri.
     */
    public Object input;
    /**
     * The remaining fields are shared by both variants with different types. Label 0 keeps
     * settings, source bitmap, mask bitmap, progress callback and context; label 1 keeps the view
     * model and four Compose state holders, which create and invokeSuspend cast back.
     */
    public final Object owner;
    public final Object bitmap;
    public final Object maskBitmap;
    public final Object progressListener;
    public final Object context;

    public Relief3DExportCoroutine(FilterSettings filterSettings, Bitmap bitmap, ProgressCallback progressCallback, Bitmap maskBitmap, Context context, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.owner = filterSettings;
        this.bitmap = bitmap;
        this.progressListener = progressCallback;
        this.maskBitmap = maskBitmap;
        this.context = context;
    }

    public Relief3DExportCoroutine(Uri uri, CaptureViewModel captureViewModel, MutableFloatState rotationState, MutableState measurementsState, MutableState listState, MutableState toneState, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.input = uri;
        this.owner = captureViewModel;
        this.bitmap = rotationState;
        this.maskBitmap = measurementsState;
        this.progressListener = listState;
        this.context = toneState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Label 0 returns whatever invokeSuspend returns, which is the output File once rendering
        // completes; label 1 always returns Unit.
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((Relief3DExportCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                ((Relief3DExportCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Label 0 stores the receiver obj as the new instance's input so invokeSuspend can read
        // the scope; label 1 carries over the Uri and ignores obj.
        int i = this.label;
        switch (i) {
            case 0: {
                Relief3DExportCoroutine coroutine = new Relief3DExportCoroutine((FilterSettings) this.owner, (Bitmap) this.bitmap, (ProgressCallback) this.progressListener, (Bitmap) this.maskBitmap, (Context) this.context, continuation);
                coroutine.input = obj;
                return coroutine;
            }
            default:
                return new Relief3DExportCoroutine((Uri) this.input, (CaptureViewModel) this.owner, (MutableFloatState) this.bitmap, (MutableState) this.maskBitmap, (MutableState) this.progressListener, (MutableState) this.context, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.label;
            switch (i) {
                case 0: {
                    ProgressCallback progressCallback = (ProgressCallback) this.progressListener;
                    CoroutineScope scope = (CoroutineScope) this.input;
                    ResultKt.throwOnFailure(obj);
                    FilterSettings filterSettings = (FilterSettings) this.owner;
                    // Duration is clamped to 3–8 seconds at 30 fps, so 5 gives 150 frames and 12
                    // gives 240.
                    int frameCount = RangesKt.coerceIn(filterSettings.durationSeconds, 3, 8) * 30;
                    Bitmap source = (Bitmap) this.bitmap;
                    float sourceWidth = source.getWidth();
                    int sourceHeight = source.getHeight();
                    // A height below 1 is treated as 1, which avoids dividing by zero.
                    float aspect = sourceWidth / (sourceHeight >= 1 ? sourceHeight : 1);
                    int targetHeight;
                    int targetWidth;
                    // The longer side becomes 1280 and the other side keeps the aspect ratio:
                    // 4000x3000 gives aspect 1.333 and a 1280x960 target, and 3000x4000 gives
                    // 960x1280.
                    if (aspect >= 1.0f) {
                        targetHeight = MathKt.roundToInt(1280.0f / aspect);
                        targetWidth = 1280;
                    } else {
                        targetWidth = MathKt.roundToInt(aspect * 1280.0f);
                        targetHeight = 1280;
                    }
                    // Each side is floored to a multiple of 16 and kept within 480–1280; a
                    // 4000x1000 source targets 1280x320, and its height is raised to 480.
                    int videoWidth = RangesKt.coerceIn((targetWidth / 16) * 16, 480, 1280);
                    int videoHeight = RangesKt.coerceIn((targetHeight / 16) * 16, 480, 1280);
                    progressCallback.onProgress(new Relief3DProgress("构建 3D 显微景深网格...", 0.04f));
                    float videoWidthF = videoWidth;
                    float videoHeightF = videoHeight;
                    // This is the scale that fits the source into 86% of the frame. For 4000x3000
                    // into 1280x960 both ratios are 0.2752, giving a 1101x826 mesh texture;
                    // neither side goes below 64.
                    float min = Math.min((videoWidthF * 0.86f) / source.getWidth(), (videoHeightF * 0.86f) / source.getHeight());
                    int meshWidth = MathKt.roundToInt(source.getWidth() * min);
                    if (meshWidth < 64) {
                        meshWidth = 64;
                    }
                    int meshHeight = MathKt.roundToInt(source.getHeight() * min);
                    if (meshHeight < 64) {
                        meshHeight = 64;
                    }
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, meshWidth, meshHeight, true);
                    scaledBitmap.getClass();
                    Context context = (Context) this.context;
                    // The mask is resampled to the 121x91 grid, one pixel per mesh vertex, and
                    // recycled once its pixels are copied.
                    Bitmap depthBitmap = Bitmap.createScaledBitmap((Bitmap) this.maskBitmap, 121, 91, true);
                    depthBitmap.getClass();
                    int[] pixels = new int[11011];
                    depthBitmap.getPixels(pixels, 0, 121, 0, 0, 121, 91);
                    depthBitmap.recycle();
                    float[] heights = new float[11011];
                    for (int index = 0; index < 11011; index++) {
                        int pixel = pixels[index];
                        // Weighted luminance of the ARGB pixel, with blue in the low byte; the
                        // weights 0.299, 0.587 and 0.114 apply to red, green and blue, so white
                        // gives 1.0 and black 0.0.
                        float luminance = ((((float) (pixel & 255)) * 0.114f) + ((((float) ((pixel >>> 8) & 255)) * 0.587f) + (((float) ((pixel >>> 16) & 255)) * 0.299f))) / 255.0f;
                        if (filterSettings.invertDepth) {
                            luminance = 1.0f - luminance;
                        }
                        // Centering puts heights in -0.5 to 0.5, so mid-grey stays on the image
                        // plane; positive heights end up nearer the camera, and invertDepth swaps
                        // which end that is.
                        heights[index] = luminance - 0.5f;
                    }
                    // 3x3 binomial blur of the depth grid, repeated per smoothing pass
                    int smoothPasses = RangesKt.coerceIn(filterSettings.smoothPasses, 0, 4);
                    for (int pass = 0; pass < smoothPasses; pass++) {
                        float[] blurred = new float[11011];
                        for (int y = 0; y < 91; y++) {
                            // Neighbour indices are clamped to the grid, so border cells reuse
                            // their own row or column instead of reading outside the array.
                            int above = y - 1;
                            if (above < 0) {
                                above = 0;
                            }
                            int below = y + 1;
                            if (below > 90) {
                                below = 90;
                            }
                            for (int x = 0; x < 121; x++) {
                                int left = x - 1;
                                if (left < 0) {
                                    left = 0;
                                }
                                int right = x + 1 > 120 ? 120 : x + 1;
                                // The 1-2-1 by 1-2-1 weights sum to 16, hence the 0.0625 factor;
                                // at most 4 passes run.
                                blurred[(y * 121) + x] = (fArrAt(heights, above, left) + (fArrAt(heights, above, x) * 2.0f) + fArrAt(heights, above, right) + (fArrAt(heights, y, left) * 2.0f) + (fArrAt(heights, y, x) * 4.0f) + (fArrAt(heights, y, right) * 2.0f) + fArrAt(heights, below, left) + (fArrAt(heights, below, x) * 2.0f) + fArrAt(heights, below, right)) * 0.0625f;
                            }
                        }
                        // Each pass reads only the previous pass's array, so values written during
                        // a pass never feed back into it.
                        heights = blurred;
                    }
                    // The name uses the current time in milliseconds, and any file already at that
                    // path is deleted before the muxer writes it.
                    File outputFile = new File(context.getCacheDir(), "relief_3d_" + System.currentTimeMillis() + ".mp4");
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                    MediaFormat videoFormat = MediaFormat.createVideoFormat("video/avc", videoWidth, videoHeight);
                    videoFormat.setInteger("color-format", 2130708361);
                    videoFormat.setInteger("bitrate", 10000000);
                    videoFormat.setInteger("frame-rate", 30);
                    videoFormat.setInteger("i-frame-interval", 1);
                    MediaCodec encoder = MediaCodec.createEncoderByType("video/avc");
                    encoder.getClass();
                    MediaMuxer mediaMuxer = new MediaMuxer(outputFile.getAbsolutePath(), 0);
                    // muxerStarted and trackIndex are shared with drainEncoder: it adds the track
                    // and starts the muxer only once the encoder reports its output format, and
                    // the finally block reads the flag.
                    Ref.BooleanRef muxerStarted = new Ref.BooleanRef();
                    Ref.IntRef trackIndex = new Ref.IntRef();
                    trackIndex.element = -1;
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    Surface inputSurface = null;
                    try {
                        // The encoder is configured, its input surface is created, and then it is
                        // started; frames are drawn onto that surface rather than queued as
                        // buffers.
                        encoder.configure(videoFormat, null, null, 1);
                        inputSurface = encoder.createInputSurface();
                        inputSurface.getClass();
                        encoder.start();
                        // Holds two floats, x then y, for each vertex of the 121x91 grid, which is
                        // what drawBitmapMesh needs for 120 by 90 mesh cells.
                        float[] mesh = new float[22022];
                        Paint paint = new Paint(3);
                        float centerX = videoWidthF * 0.5f;
                        float centerY = videoHeightF * 0.5f;
                        float minSide = Math.min(meshWidth, meshHeight);
                        float halfHeight = meshHeight * 0.5f;
                        float halfWidth = meshWidth * 0.5f;
                        // Heights of ±0.5 are scaled by the clamped depthScale times the shorter
                        // mesh side; for an 826-pixel side and 0.2 that is ±82.6 pixels.
                        float depthAmplitude = minSide * RangesKt.coerceIn(filterSettings.depthScale, 0.02f, 0.8f);
                        // The camera sits 1.85 times the longer frame side away, which is 2368 for
                        // a 1280x960 frame.
                        float cameraDistance = Math.max(videoWidth, videoHeight) * 1.85f;
                        // tiltDegrees, clamped to 5–28, becomes the peak swing angle in radians.
                        double radians = Math.toRadians(RangesKt.coerceIn(filterSettings.tiltDegrees, 5.0f, 28.0f));
                        int rgb = Color.rgb(12, 14, 18);
                        for (int frame = 0; frame < frameCount; frame++) {
                            // Checked on every frame, so a cancelled job throws here and the
                            // finally block still releases the encoder and muxer.
                            JobKt.ensureActive(scope.getCoroutineContext());
                            if (frame % 3 == 0) {
                                // Progress runs from 0.08 up to just under 0.96 across the frames
                                // and is reported every third frame; frame 75 of 150 reports 0.52.
                                progressCallback.onProgress(new Relief3DProgress("渲染 3D 立体视频 (" + (frame + 1) + "/" + frameCount + " 帧)...", (((float) frame / frameCount) * 0.88f) + 0.08f));
                            }
                            // Phase covers one full turn over the clip, so the frame after the
                            // last would equal the first and the video loops smoothly.
                            double phase = ((double) frame / frameCount) * 6.283185307179586d;
                            Relief3DMotionMode motionMode = filterSettings.motionMode;
                            double yaw;
                            double pitch;
                            // Ordinal 0 traces an ellipse, with yaw starting at full tilt and
                            // pitch at 0.62 of the tilt. Ordinal 1 swings yaw only. Ordinal 2 adds
                            // pitch at twice the yaw frequency and 0.55 of the tilt. Any other
                            // ordinal throws.
                            switch (motionMode.ordinal()) {
                                case 0:
                                    yaw = Math.cos(phase) * radians;
                                    pitch = 0.62d * radians * Math.sin(phase);
                                    break;
                                case 1:
                                    yaw = radians * Math.sin(phase);
                                    pitch = 0.0d;
                                    break;
                                case 2:
                                    yaw = Math.sin(phase) * radians;
                                    pitch = 0.55d * radians * Math.sin(phase * 2.0d);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            float cosYaw = (float) Math.cos(yaw);
                            float sinYaw = (float) Math.sin(yaw);
                            float cosPitch = (float) Math.cos(pitch);
                            float sinPitch = (float) Math.sin(pitch);
                            // Rotate each depth vertex and project it with perspective onto the frame
                            int offset = 0;
                            for (int row = 0; row < 91; row++) {
                                // Grid coordinates are centred on the origin and span the mesh
                                // size, so row 0 maps to -halfHeight and row 90 to +halfHeight.
                                float rowOffset = halfHeight * 2.0f * ((row / 90.0f) - 0.5f);
                                int rowStart = row * 121;
                                for (int column = 0; column < 121; column++) {
                                    float columnOffset = ((column / 120.0f) - 0.5f) * (halfWidth * 2.0f);
                                    float depth = heights[rowStart + column] * depthAmplitude;
                                    // Yaw rotates the column offset and depth about the vertical
                                    // axis; pitch then rotates the row offset and rotated depth
                                    // about the horizontal axis.
                                    float rotatedX = (depth * sinYaw) + (columnOffset * cosYaw);
                                    float rotatedZ = (depth * cosYaw) + ((-columnOffset) * sinYaw);
                                    float projectedY = (rowOffset * cosPitch) - (rotatedZ * sinPitch);
                                    float distance = cameraDistance - ((rotatedZ * cosPitch) + (rowOffset * sinPitch));
                                    float minDistance = 0.35f * cameraDistance;
                                    // Distance is floored at 35% of the camera distance, which
                                    // caps magnification at about 2.86 and keeps the divisor
                                    // positive for extreme depths.
                                    if (distance < minDistance) {
                                        distance = minDistance;
                                    }
                                    float perspective = cameraDistance / distance;
                                    int next = offset + 1;
                                    // Projected points are shifted to the frame centre, and
                                    // consecutive slots hold x then y.
                                    mesh[offset] = (rotatedX * perspective) + centerX;
                                    offset += 2;
                                    mesh[next] = (projectedY * perspective) + centerY;
                                }
                            }
                            // The locked canvas is posted even when drawing throws, so the surface
                            // is never left locked.
                            Canvas lockCanvas = inputSurface.lockCanvas(null);
                            try {
                                // The background is filled first because the tilted mesh does not
                                // cover the whole frame.
                                lockCanvas.drawColor(rgb);
                                lockCanvas.drawBitmapMesh(scaledBitmap, 120, 90, mesh, 0, null, 0, paint);
                            } catch (Throwable th) {
                                inputSurface.unlockCanvasAndPost(lockCanvas);
                                throw th;
                            }
                            inputSurface.unlockCanvasAndPost(lockCanvas);
                            // Draining after every frame hands output to the muxer as it appears;
                            // this non-final drain returns as soon as nothing is waiting.
                            drainEncoder(encoder, bufferInfo, muxerStarted, trackIndex, mediaMuxer, false);
                        }
                        progressCallback.onProgress(new Relief3DProgress("封装 3D MP4 视频...", 0.97f));
                        // The final drain signals end of input and keeps going until the last
                        // encoded buffer has been handled.
                        drainEncoder(encoder, bufferInfo, muxerStarted, trackIndex, mediaMuxer, true);
                    } finally {
                        // Each cleanup step swallows its own failure so the remaining ones still
                        // run. The source itself, when scaling returned it, is the caller's and stays.
                        if (scaledBitmap != source) {
                            scaledBitmap.recycle();
                        }
                        if (inputSurface != null) {
                            inputSurface.release();
                        }
                        try {
                            encoder.stop();
                        } catch (Exception ignored) {
                        }
                        try {
                            encoder.release();
                        } catch (Exception ignored) {
                        }
                        // The muxer is stopped only if drainEncoder started it; release runs
                        // either way.
                        if (muxerStarted.element) {
                            try {
                                mediaMuxer.stop();
                            } catch (Exception ignored) {
                            }
                        }
                        try {
                            mediaMuxer.release();
                        } catch (Exception ignored) {
                        }
                    }
                    progressCallback.onProgress(new Relief3DProgress("3D 立体视频已生成", 1.0f));
                    return outputFile;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    Uri uri = (Uri) this.input;
                    // A null Uri leaves all state unchanged.
                    if (uri != null) {
                        CaptureViewModel captureViewModel = (CaptureViewModel) this.owner;
                        SettingsStore settingsStore = captureViewModel.settingsStore;
                        String path = uri.toString();
                        // The title updates only when the image key changes, so reloading the same
                        // Uri skips it.
                        if (path != null && !path.equals(captureViewModel.currentImageKey)) {
                            captureViewModel.currentImageKey = path;
                            captureViewModel.updateTitleState(((StackEntry) captureViewModel._session.getValue()).name, path);
                        }
                        String rotationKey = uri.toString();
                        float rotation = 0.0f;
                        if (rotationKey != null) {
                            // Rotation is stored under a key built from the Uri string's hash and
                            // defaults to 0 when none was saved.
                            rotation = ((SharedPreferences) settingsStore.prefs).getFloat("img_ui_rot_" + rotationKey.hashCode(), 0.0f);
                        }
                        ((MutableFloatState) this.bitmap).setFloatValue(rotation);
                        // Measurements are loaded for the Uri, and the list state is always reset
                        // to empty for it.
                        String measurementsKey = uri.toString();
                        EmptyList empty = EmptyList.INSTANCE;
                        ((MutableState) this.maskBitmap).setValue(measurementsKey == null ? empty : settingsStore.loadMeasurements(measurementsKey));
                        ((MutableState) this.progressListener).setValue(empty);
                        // Tone falls back to a new EnhanceState only when the Uri string is null.
                        String toneKey = uri.toString();
                        ((MutableState) this.context).setValue(toneKey == null
                                ? new EnhanceState() : settingsStore.loadImageTone(toneKey));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Any failure, including checked codec and I/O exceptions, propagates unchanged
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    private static float fArrAt(float[] grid, int row, int column) {
        // Row-major index with 121 columns; callers keep the row within 0–90 and the column within
        // 0–120.
        return grid[(row * 121) + column];
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Moves encoded output from the codec into the muxer. With z false it polls without waiting
     * and returns as soon as no output is ready. With z true it first signals end of input, then
     * polls with a 10 ms timeout until a buffer carries flag bit 4.
     */
    public static final void drainEncoder(MediaCodec mediaCodec, MediaCodec.BufferInfo bufferInfo, Ref.BooleanRef muxerStarted, Ref.IntRef trackIndex, MediaMuxer mediaMuxer, boolean z) {
        if (z) {
            mediaCodec.signalEndOfInputStream();
        }
        while (true) {
            int dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, z ? 10000L : 0L);
            if (dequeueOutputBuffer == -1) {
                if (!z) {
                    return;
                }
            } else if (dequeueOutputBuffer == -2) {
                // The muxer is started at most once; later format results are ignored, so the
                // track index stays fixed.
                if (!muxerStarted.element) {
                    trackIndex.element = mediaMuxer.addTrack(mediaCodec.getOutputFormat());
                    mediaMuxer.start();
                    muxerStarted.element = true;
                }
            } else if (dequeueOutputBuffer >= 0) {
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(dequeueOutputBuffer);
                // A buffer is written only if it is non-empty, lacks flag bit 2 and the muxer has
                // started; its position and limit are first narrowed to the valid range.
                if (outputBuffer != null && bufferInfo.size > 0 && (bufferInfo.flags & 2) == 0 && muxerStarted.element) {
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    mediaMuxer.writeSampleData(trackIndex.element, outputBuffer, bufferInfo);
                }
                // Every dequeued buffer is released back to the codec, whether or not it was
                // written.
                mediaCodec.releaseOutputBuffer(dequeueOutputBuffer, false);
                if ((bufferInfo.flags & 4) != 0) {
                    return;
                }
            }
        }
    }
}
