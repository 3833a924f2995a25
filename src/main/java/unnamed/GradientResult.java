package unnamed;

import android.graphics.Bitmap;

/**
 * The 3D relief preview's input, from ImagePairSmoothingCoroutine: the image rotated and scaled for
 * the screen, and the depth map reduced to a blurred 73x55 grid of heights (luma centred on 0, -0.5..0.5).
 */
public final class GradientResult {
    public final Bitmap image;
    public final float[] heights;

    public GradientResult(Bitmap image, float[] heights) {
        this.image = image;
        this.heights = heights;
    }
}
