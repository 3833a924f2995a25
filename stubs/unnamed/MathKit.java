/*
 * Stand-in for an R8-outlined material3 SwitchDefaults.colors(checkedThumbColor, checkedTrackColor): the
 * two colours as packed Color longs (nothing is drawn).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class MathKit {
    public static long[] switchColors(long checkedThumbColor, long checkedTrackColor, Composer composer) {
        return new long[] {checkedThumbColor, checkedTrackColor};
    }

    private MathKit() {
    }
}
