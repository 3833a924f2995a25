/*
 * Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap: an ImageBitmap over an Android Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Unlike the library class, this is not an ImageBitmap and has no colorSpace, config, hasAlpha or
 * readPixels.
 */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public Bitmap asAndroidBitmap() {
        return bitmap;
    }
}
