/*
 * Stand-in for androidx.compose.ui.platform.ViewConfiguration: the minimum touch target size as a
 * packed DpSize (48 dp by 48 dp, as the Android default).
 */
package unnamed;

public class ViewConfig {
    public long getMinimumTouchTargetSize() {
        return ((long) Float.floatToRawIntBits(48.0F) << 32) | (Float.floatToRawIntBits(48.0F) & 0xffffffffL);
    }
}
