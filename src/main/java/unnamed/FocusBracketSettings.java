package unnamed;

import com.lorvotix.microfocusstack.camera.FocusBracketOutputMode;
import java.util.Objects;

/**
 * Settings of the automatic focus bracket (keys brk_mode, brk_start, brk_end, brk_steps,
 * brk_settle, brk_dur): the output (stepped photos or a 4K sweep video), the start A and end B in
 * diopters, the number of photo steps, the settle time after each focus move and the length of the
 * sweep video in seconds. Immutable; a change builds a new instance through copy().
 */
public final class FocusBracketSettings {
    public final FocusBracketOutputMode outputMode;
    public final float startDiopter;
    public final float endDiopter;
    public final int stepCount;
    public final long settleMs;
    public final int sweepSeconds;

    public FocusBracketSettings(FocusBracketOutputMode outputMode, float startDiopter, float endDiopter, int stepCount,
            long settleMs, int sweepSeconds) {
        outputMode.getClass();
        this.outputMode = outputMode;
        this.startDiopter = startDiopter;
        this.endDiopter = endDiopter;
        this.stepCount = stepCount;
        this.settleMs = settleMs;
        this.sweepSeconds = sweepSeconds;
    }

    /**
     * A set bit of changedFields keeps the current value of that field (bit 0 outputMode ... bit 5
     * sweepSeconds). sweepSeconds has no argument and is always kept.
     */
    public static FocusBracketSettings copy(FocusBracketSettings settings, FocusBracketOutputMode outputMode,
            float startDiopter, float endDiopter, int stepCount, long settleMs, int changedFields) {
        return new FocusBracketSettings(
                (changedFields & 1) != 0 ? settings.outputMode : outputMode,
                (changedFields & 2) != 0 ? settings.startDiopter : startDiopter,
                (changedFields & 4) != 0 ? settings.endDiopter : endDiopter,
                (changedFields & 8) != 0 ? settings.stepCount : stepCount,
                (changedFields & 16) != 0 ? settings.settleMs : settleMs,
                settings.sweepSeconds);
    }

    public final int getStepCount() {
        return this.stepCount;
    }

    public final int getSweepSeconds() {
        return this.sweepSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusBracketSettings)) {
            return false;
        }
        FocusBracketSettings other = (FocusBracketSettings) obj;
        return this.outputMode == other.outputMode && Float.compare(this.startDiopter, other.startDiopter) == 0
                && Float.compare(this.endDiopter, other.endDiopter) == 0 && this.stepCount == other.stepCount
                && this.settleMs == other.settleMs && this.sweepSeconds == other.sweepSeconds;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.outputMode, this.startDiopter, this.endDiopter, this.stepCount, this.settleMs,
                this.sweepSeconds);
    }

    @Override
    public final String toString() {
        return "FocusBracketSettings(outputMode=" + this.outputMode + ", startDiopter=" + this.startDiopter
                + ", endDiopter=" + this.endDiopter + ", stepCount=" + this.stepCount + ", settleMs=" + this.settleMs
                + ", sweepSeconds=" + this.sweepSeconds + ")";
    }
}
