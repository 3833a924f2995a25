/*
 * Stand-in for the app's GL preview view (a GLSurfaceView with FocusPeakingRenderer, built by the
 * camera screen's AndroidView factory as CameraPreview): a plain View here. When it is attached it
 * hands the renderer's SurfaceTexture to its setup callback, which opens the camera on it; it keeps the
 * frame size and rotation the controller chose and the peaking settings for the renderer; a render
 * request only counts.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;
import kotlin.jvm.functions.Function1;

public class PreviewSurface extends View implements SizeListener {
    public final FocusPeakingRenderer renderer = new FocusPeakingRenderer();
    public final Function1 onSurfaceReady;
    public int renderRequests;

    public PreviewSurface(Context context, Function1 onSurfaceReady) {
        super(context);
        this.onSurfaceReady = onSurfaceReady;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SurfaceTexture texture = renderer.createSurfaceTexture();
        onSurfaceReady.invoke(texture);
    }

    public SurfaceTexture getSurfaceTexture() {
        return renderer.surfaceTexture;
    }

    /** The peaking settings: on/off, edge threshold, colour, black-and-white background, smooth-surface boost. */
    public void applySettings(boolean enabled, float threshold, Object color, boolean monochrome, boolean boost) {
        renderer.peakingEnabled = enabled;
        renderer.peakingThreshold = threshold;
        renderer.peakingColor = color;
        renderer.monochromeBackground = monochrome;
        renderer.microBoost = boost;
        requestRender();
    }

    @Override
    public void onSizeChanged(int width, int height, int rotation) {
        renderer.frameWidth = width;
        renderer.frameHeight = height;
        renderer.rotation = rotation;
        requestRender();
    }

    public void requestRender() {
        renderRequests++;
        invalidate();
    }
}
