package unnamed;

import com.lorvotix.microfocusstack.stacking.Relief3DMotionMode;

/**
 * Settings of the 3D relief video (RELIEF_3D drawer): the camera path, the relief height as a share of
 * the shorter mesh side (0.02..0.8), the tilt of the fly-around in degrees (5..28), the clip length in
 * seconds (3..8), whether dark is near instead of bright, and the binomial smoothing passes over the
 * depth grid (0..4).
 */
public final class FilterSettings {
    public final Relief3DMotionMode motionMode;
    public final float depthScale;
    public final float tiltDegrees;
    public final int durationSeconds;
    public final boolean invertDepth;
    public final int smoothPasses;

    public FilterSettings() {
        this(Relief3DMotionMode.ORBIT_3D, 0.25f, 14.0f, 5, false, 2);
    }

    public FilterSettings(Relief3DMotionMode motionMode, float depthScale, float tiltDegrees, int durationSeconds,
                          boolean invertDepth, int smoothPasses) {
        this.motionMode = motionMode;
        this.depthScale = depthScale;
        this.tiltDegrees = tiltDegrees;
        this.durationSeconds = durationSeconds;
        this.invertDepth = invertDepth;
        this.smoothPasses = smoothPasses;
    }

    /**
     * A set bit of mask keeps the field of settings: 1 motionMode, 2 depthScale, 4 tiltDegrees,
     * 8 durationSeconds, 16 invertDepth, 32 smoothPasses.
     */
    public static FilterSettings copy(FilterSettings settings, Relief3DMotionMode motionMode, float depthScale,
                                      float tiltDegrees, int durationSeconds, boolean invertDepth, int mask) {
        return new FilterSettings((mask & 1) != 0 ? settings.motionMode : motionMode,
                (mask & 2) != 0 ? settings.depthScale : depthScale,
                (mask & 4) != 0 ? settings.tiltDegrees : tiltDegrees,
                (mask & 8) != 0 ? settings.durationSeconds : durationSeconds,
                (mask & 16) != 0 ? settings.invertDepth : invertDepth,
                settings.smoothPasses);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterSettings)) {
            return false;
        }
        FilterSettings other = (FilterSettings) obj;
        return this.motionMode == other.motionMode && Float.compare(this.depthScale, other.depthScale) == 0
                && Float.compare(this.tiltDegrees, other.tiltDegrees) == 0
                && this.durationSeconds == other.durationSeconds && this.invertDepth == other.invertDepth
                && this.smoothPasses == other.smoothPasses;
    }

    @Override
    public int hashCode() {
        int result = this.motionMode.hashCode();
        result = result * 31 + Float.floatToIntBits(this.depthScale);
        result = result * 31 + Float.floatToIntBits(this.tiltDegrees);
        result = result * 31 + this.durationSeconds;
        result = result * 31 + (this.invertDepth ? 1 : 0);
        return result * 31 + this.smoothPasses;
    }
}
