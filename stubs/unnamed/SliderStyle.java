/*
 * Stand-in for androidx.compose.material3.SliderDefaults: colors(thumbColor, activeTrackColor).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SliderStyle {
    public static final SliderStyle INSTANCE = new SliderStyle();

    /** SliderDefaults.colors(thumbColor, activeTrackColor). */
    public static SliderColorSet colors(long thumbColor, long activeTrackColor, Composer composer) {
        // Keeps only these two colours; Material3's colors also fills track and tick colours from
        // the theme.
        return new SliderColorSet(thumbColor, activeTrackColor);
    }

    private SliderStyle() {
    }
}
