package unnamed;

import android.util.Size;
import java.util.Objects;

/**
 * Settings of the 4K sweep video (keys vid_fps, vid_frames, vid_auto): the recording frame rate,
 * the chosen recorder size (null until the user picks one: the controller then keeps its own
 * choice), the number of frames the workbench extracts by default, and the auto flag. Immutable; a
 * change builds a new instance through copy().
 */
public final class VideoSettings {
    public final int frameRate;
    public final Size videoSize;
    public final int extractFrames;
    public final boolean autoMode;

    public VideoSettings(int frameRate, Size videoSize, int extractFrames, boolean autoMode) {
        this.frameRate = frameRate;
        this.videoSize = videoSize;
        this.extractFrames = extractFrames;
        this.autoMode = autoMode;
    }

    /**
     * A set bit of changedFields keeps the current value of that field (bit 0 frameRate, bit 1
     * videoSize, bit 2 extractFrames, bit 3 autoMode). autoMode has no argument and is always
     * kept.
     */
    public static VideoSettings copy(VideoSettings settings, int frameRate, Size videoSize, int extractFrames,
            int changedFields) {
        return new VideoSettings(
                (changedFields & 1) != 0 ? settings.frameRate : frameRate,
                (changedFields & 2) != 0 ? settings.videoSize : videoSize,
                (changedFields & 4) != 0 ? settings.extractFrames : extractFrames,
                settings.autoMode);
    }

    public final int getFrameRate() {
        return this.frameRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSettings)) {
            return false;
        }
        VideoSettings other = (VideoSettings) obj;
        return this.frameRate == other.frameRate && Objects.equals(this.videoSize, other.videoSize)
                && this.extractFrames == other.extractFrames && this.autoMode == other.autoMode;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.frameRate, this.videoSize, this.extractFrames, this.autoMode);
    }

    @Override
    public final String toString() {
        return "VideoSettings(frameRate=" + this.frameRate + ", videoSize=" + this.videoSize + ", extractFrames="
                + this.extractFrames + ", autoMode=" + this.autoMode + ")";
    }
}
