/*
 * Stand-in for material3 SliderColors: the thumb and track colours of a Slider. a(enabled, active)
 * gives the track colour: the active track colour, or it at 24% alpha for the inactive part, and at
 * 38% (active) or 12% (inactive) alpha when disabled.
 */
package unnamed;

public final class gd1 {
    public final long thumbColor;
    public final long activeTrackColor;

    public gd1(long thumbColor, long activeTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
    }

    public long a(boolean enabled, boolean active) {
        if (enabled) {
            return active ? activeTrackColor : ColorValue.withAlpha(0.24f, activeTrackColor);
        }
        return ColorValue.withAlpha(active ? 0.38f : 0.12f, activeTrackColor);
    }
}
