/*
 * Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified: the foreground of a span
 * style with no colour (Color.Unspecified, no brush, alpha NaN).
 */
package unnamed;

public final class ColorUnspecified implements StyleSource2 {
    public static final ColorUnspecified INSTANCE = new ColorUnspecified();

    private ColorUnspecified() {
    }

    @Override
    public float getOpacity() {
        return Float.NaN;
    }

    @Override
    public long getColor() {
        return 16L;
    }

    @Override
    public FrameListener getShape() {
        return null;
    }
}
