/*
 * Stand-in for the app's OpenGL preview renderer, which draws the camera's external texture with a
 * focus-peaking shader (no shader code is in the tree). No GL runs here: it keeps what the camera
 * screen sets (zoom and pan with their model-view-projection matrix, the frame size and rotation,
 * the peaking settings) and owns the SurfaceTexture the camera draws into.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.Matrix;

public final class FocusPeakingRenderer {
    public float zoom = 1.0f;
    public float panX;
    public float panY;
    public final float[] mvpMatrix = new float[16];
    public int frameWidth;
    public int frameHeight;
    public int rotation;
    public boolean peakingEnabled;
    public float peakingThreshold;
    public Object peakingColor;
    public boolean monochromeBackground;
    public boolean microBoost;
    public SurfaceTexture surfaceTexture;

    public FocusPeakingRenderer() {
        updateMvpMatrix();
    }

    /** Pan then zoom about the centre, in normalised device coordinates. */
    public void updateMvpMatrix() {
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.translateM(mvpMatrix, 0, panX, -panY, 0.0f);
        Matrix.scaleM(mvpMatrix, 0, zoom, zoom, 1.0f);
    }

    /** The texture the camera's preview surface is made from (a GL texture in the app). */
    public SurfaceTexture createSurfaceTexture() {
        if (surfaceTexture == null) {
            surfaceTexture = new SurfaceTexture(0);
        }
        return surfaceTexture;
    }
}
