/*
 * Stand-in for androidx.compose.material3.ButtonDefaults: buttonColors(containerColor, contentColor).
 * The disabled colours are the given ones at 12% and 38% alpha, as material3 does.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ButtonStyleData {
    public static final ButtonStyleData INSTANCE = new ButtonStyleData();

    /** ButtonDefaults.ContentPadding: 24 dp horizontally, 8 dp vertically. */
    public static final ContentPadding contentPadding = new ContentPadding(24.0F, 8.0F, 24.0F, 8.0F);

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    public static ButtonColors colors(long containerColor, long contentColor, Composer composer) {
        return new ButtonColors(containerColor, contentColor, withAlpha(contentColor, 0.12F), withAlpha(contentColor, 0.38F));
    }

    /** Color.copy(alpha) on an sRGB packed colour (alpha in bits 56..63). */
    static long withAlpha(long color, float alpha) {
        long a = Math.round(alpha * 255.0F) & 0xffL;
        return (color & ~(0xffL << 56)) | (a << 56);
    }

    private ButtonStyleData() {
    }
}
