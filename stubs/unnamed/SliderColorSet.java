/*
 * Stand-in for androidx.compose.material3.SliderColors: thumb and active track colours as packed
 * Color longs.
 */
package unnamed;

public final class SliderColorSet {
    public final long thumbColor;
    public final long activeTrackColor;

    public SliderColorSet(long thumbColor, long activeTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
    }
}
