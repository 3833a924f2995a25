/*
 * Stand-in for R8's API-29 outline class (obfuscated f3) as BlendModeColorFilter calls it: h() is the
 * outline's entry check (nothing to prepare here) and d(color, mode) builds android.graphics'
 * BlendModeColorFilter.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;

public final class f3 {
    private f3() {
    }

    public static void h() {
    }

    public static ColorFilter d(int color, BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(color, mode);
    }
}
