/*
 * Stand-in for material3 SliderDefaults: c(thumbColor, activeTrackColor, composer) gives the slider
 * colours (SliderDefaults.colors). a_2 and instance are the object itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class md1 {
    public static final md1 a_2 = new md1();
    public static final md1 instance = a_2;

    public static gd1 c(long thumbColor, long activeTrackColor, Composer composer) {
        return new gd1(thumbColor, activeTrackColor);
    }
}
