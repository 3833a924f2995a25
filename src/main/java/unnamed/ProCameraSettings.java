/*
 * Immutable value object for the whole camera setup: focus, exposure, white balance, zoom,
 * resolution, the focus-peaking overlay, the eyepiece guide and the single-shot delay. The
 * no-argument constructor supplies defaults. The full constructor null-checks the three enum
 * fields before storing anything. copy builds a changed instance, using a bit mask to choose which
 * values come from the source object. equals, hashCode and toString cover all nineteen fields, so
 * two instances holding the same values compare equal and hash alike.
 */
package unnamed;

import com.lorvotix.microfocusstack.camera.CaptureResolutionPreset;
import com.lorvotix.microfocusstack.camera.FocusPeakingColor;
import com.lorvotix.microfocusstack.camera.WhiteBalanceMode;

public final class ProCameraSettings {
    public final boolean manualFocusEnabled;
    public final float focusDistanceDiopters;
    public final boolean manualExposureEnabled;
    public final boolean aeLocked;
    public final int iso;
    /**
     * The shutter time is in nanoseconds; the default of 16,666,666 ns is about 16.7 ms, or
     * roughly 1/60 s.
     */
    public final long shutterSpeedNs;
    public final int evCompensation;
    public final WhiteBalanceMode wbMode;
    public final int wbKelvin;
    public final float zoomRatio;
    public final CaptureResolutionPreset resolutionPreset;
    public final boolean peakingEnabled;
    public final float peakingThreshold;
    public final FocusPeakingColor peakingColor;
    public final boolean peakingMonoBackground;
    public final boolean peakingMicroBoost;
    public final boolean showEyepieceGuide;
    public final float guideOpacity;
    public final int singleShotDelayMs;

    /**
     * Defaults are: manual focus on at 0 diopters; manual exposure off and AE unlocked; ISO 200
     * with a 16,666,666 ns shutter; EV 0; AUTO white balance with 5500 K stored; zoom 1; MAX
     * resolution; peaking on at threshold 0.22 in RED, with no mono background and no micro boost;
     * the eyepiece guide shown at 0.7 opacity; and no shot delay.
     */
    public ProCameraSettings() {
        this(
                true,
                0f,
                false,
                false,
                200,
                16_666_666L,
                0,
                WhiteBalanceMode.AUTO,
                5500,
                1f,
                CaptureResolutionPreset.MAX,
                true,
                0.22f,
                FocusPeakingColor.RED,
                false,
                false,
                true,
                0.7f,
                0
        );
    }

    public ProCameraSettings(
            boolean manualFocusEnabled,
            float focusDistanceDiopters,
            boolean manualExposureEnabled,
            boolean aeLocked,
            int iso,
            long shutterSpeedNs,
            int evCompensation,
            WhiteBalanceMode wbMode,
            int wbKelvin,
            float zoomRatio,
            CaptureResolutionPreset resolutionPreset,
            boolean peakingEnabled,
            float peakingThreshold,
            FocusPeakingColor peakingColor,
            boolean peakingMonoBackground,
            boolean peakingMicroBoost,
            boolean showEyepieceGuide,
            float guideOpacity,
            int singleShotDelayMs
    ) {
        // Each call throws NullPointerException on a null enum argument, before any field is
        // assigned; the primitive fields need no such check.
        wbMode.getClass();
        resolutionPreset.getClass();
        peakingColor.getClass();
        this.manualFocusEnabled = manualFocusEnabled;
        this.focusDistanceDiopters = focusDistanceDiopters;
        this.manualExposureEnabled = manualExposureEnabled;
        this.aeLocked = aeLocked;
        this.iso = iso;
        this.shutterSpeedNs = shutterSpeedNs;
        this.evCompensation = evCompensation;
        this.wbMode = wbMode;
        this.wbKelvin = wbKelvin;
        this.zoomRatio = zoomRatio;
        this.resolutionPreset = resolutionPreset;
        this.peakingEnabled = peakingEnabled;
        this.peakingThreshold = peakingThreshold;
        this.peakingColor = peakingColor;
        this.peakingMonoBackground = peakingMonoBackground;
        this.peakingMicroBoost = peakingMicroBoost;
        this.showEyepieceGuide = showEyepieceGuide;
        this.guideOpacity = guideOpacity;
        this.singleShotDelayMs = singleShotDelayMs;
    }

    // Each set bit in changedFields takes that value from settings instead of the argument.
    public static ProCameraSettings copy(
            ProCameraSettings settings,
            boolean manualFocusEnabled,
            float focusDistanceDiopters,
            boolean manualExposureEnabled,
            boolean aeLocked,
            int iso,
            long shutterSpeedNs,
            int evCompensation,
            WhiteBalanceMode wbMode,
            int wbKelvin,
            float zoomRatio,
            CaptureResolutionPreset resolutionPreset,
            boolean peakingEnabled,
            float peakingThreshold,
            FocusPeakingColor peakingColor,
            boolean peakingMonoBackground,
            boolean peakingMicroBoost,
            boolean showEyepieceGuide,
            float guideOpacity,
            int singleShotDelayMs,
            int changedFields
    ) {
        // Bits follow constructor order, from 1 for manualFocusEnabled up to 262144 for
        // singleShotDelayMs. For example, changedFields = 262143 sets bits 0 through 17, so only
        // singleShotDelayMs comes from the argument: passing 500 there yields a copy of settings
        // with a 500 ms delay.
        boolean manualFocusEnabled2 = (changedFields & 1) != 0 ? settings.manualFocusEnabled : manualFocusEnabled;
        float focusDistanceDiopters2 = (changedFields & 2) != 0 ? settings.focusDistanceDiopters : focusDistanceDiopters;
        boolean manualExposureEnabled2 = (changedFields & 4) != 0 ? settings.manualExposureEnabled : manualExposureEnabled;
        boolean aeLocked2 = (changedFields & 8) != 0 ? settings.aeLocked : aeLocked;
        int iso2 = (changedFields & 16) != 0 ? settings.iso : iso;
        long shutterSpeedNs2 = (changedFields & 32) != 0 ? settings.shutterSpeedNs : shutterSpeedNs;
        int evCompensation2 = (changedFields & 64) != 0 ? settings.evCompensation : evCompensation;
        WhiteBalanceMode wbMode2 = (changedFields & 128) != 0 ? settings.wbMode : wbMode;
        int wbKelvin2 = (changedFields & 256) != 0 ? settings.wbKelvin : wbKelvin;
        float zoomRatio2 = (changedFields & 512) != 0 ? settings.zoomRatio : zoomRatio;
        CaptureResolutionPreset resolutionPreset2 = (changedFields & 1024) != 0 ? settings.resolutionPreset : resolutionPreset;
        boolean peakingEnabled2 = (changedFields & 2048) != 0 ? settings.peakingEnabled : peakingEnabled;
        float peakingThreshold2 = (changedFields & 4096) != 0 ? settings.peakingThreshold : peakingThreshold;
        FocusPeakingColor peakingColor2 = (changedFields & 8192) != 0 ? settings.peakingColor : peakingColor;
        boolean peakingMonoBackground2 = (changedFields & 16384) != 0 ? settings.peakingMonoBackground : peakingMonoBackground;
        boolean peakingMicroBoost2 = (changedFields & 32768) != 0 ? settings.peakingMicroBoost : peakingMicroBoost;
        boolean showEyepieceGuide2 = (changedFields & 65536) != 0 ? settings.showEyepieceGuide : showEyepieceGuide;
        float guideOpacity2 = (changedFields & 131072) != 0 ? settings.guideOpacity : guideOpacity;
        int singleShotDelayMs2 = (changedFields & 262144) != 0 ? settings.singleShotDelayMs : singleShotDelayMs;
        settings.getClass();
        // The null checks run on the merged values, so a null enum argument is allowed when its
        // bit is set (the argument is ignored) and throws when its bit is clear.
        wbMode2.getClass();
        resolutionPreset2.getClass();
        peakingColor2.getClass();
        return new ProCameraSettings(
                manualFocusEnabled2,
                focusDistanceDiopters2,
                manualExposureEnabled2,
                aeLocked2,
                iso2,
                shutterSpeedNs2,
                evCompensation2,
                wbMode2,
                wbKelvin2,
                zoomRatio2,
                resolutionPreset2,
                peakingEnabled2,
                peakingThreshold2,
                peakingColor2,
                peakingMonoBackground2,
                peakingMicroBoost2,
                showEyepieceGuide2,
                guideOpacity2,
                singleShotDelayMs2
        );
    }

    /**
     * Only eight fields have accessors; the others are read directly as public final fields.
     */
    public final boolean isAeLocked() {
        return aeLocked;
    }

    public final boolean isManualExposureEnabled() {
        return manualExposureEnabled;
    }

    public final boolean isManualFocusEnabled() {
        return manualFocusEnabled;
    }

    public final boolean isPeakingMicroBoost() {
        return peakingMicroBoost;
    }

    public final float getPeakingThreshold() {
        return peakingThreshold;
    }

    public final int getWbKelvin() {
        return wbKelvin;
    }

    public final WhiteBalanceMode getWbMode() {
        return wbMode;
    }

    public final float getZoomRatio() {
        return zoomRatio;
    }

    /**
     * Returns false at the first field that differs. Floats use Float.compare, so NaN equals NaN
     * and 0.0f differs from -0.0f, unlike ==; enum fields are compared by identity.
     */
    @Override
    public final boolean equals(Object other) {
        ProCameraSettings settings;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProCameraSettings)) {
            return false;
        }
        settings = (ProCameraSettings) other;
        return manualFocusEnabled != settings.manualFocusEnabled ? false :
                Float.compare(focusDistanceDiopters, settings.focusDistanceDiopters) != 0 ? false :
                manualExposureEnabled != settings.manualExposureEnabled ? false :
                aeLocked != settings.aeLocked ? false :
                iso != settings.iso ? false :
                shutterSpeedNs != settings.shutterSpeedNs ? false :
                evCompensation != settings.evCompensation ? false :
                wbMode != settings.wbMode ? false :
                wbKelvin != settings.wbKelvin ? false :
                Float.compare(zoomRatio, settings.zoomRatio) != 0 ? false :
                resolutionPreset != settings.resolutionPreset ? false :
                peakingEnabled != settings.peakingEnabled ? false :
                Float.compare(peakingThreshold, settings.peakingThreshold) != 0 ? false :
                peakingColor != settings.peakingColor ? false :
                peakingMonoBackground != settings.peakingMonoBackground ? false :
                peakingMicroBoost != settings.peakingMicroBoost ? false :
                showEyepieceGuide != settings.showEyepieceGuide ? false :
                Float.compare(guideOpacity, settings.guideOpacity) != 0 ? false :
                singleShotDelayMs == settings.singleShotDelayMs;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. The enum fields use Enum.hashCode,
     * which is the identity hash, so values can differ between runs and must not be persisted.
     */
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the default settings start
        // from 1231 * 31 = 38161.
        int result = Boolean.hashCode(manualFocusEnabled) * 31;
        int exposure = HashUtils.hashBoolean(HashUtils.hashBoolean(ColorStringWriter.hashFloat(focusDistanceDiopters, result, 31), 31, manualExposureEnabled), 31, aeLocked);
        int shutter = ColorStringWriter.hashLong(ColorStringWriter.hashInt(iso, exposure, 31), 31, shutterSpeedNs);
        int ev = ColorStringWriter.hashInt(evCompensation, shutter, 31);
        int whiteBalance = (wbMode.hashCode() + ev) * 31;
        int kelvin = ColorStringWriter.hashInt(wbKelvin, whiteBalance, 31);
        int zoom = ColorStringWriter.hashFloat(zoomRatio, kelvin, 31);
        int peaking = HashUtils.hashBoolean((resolutionPreset.hashCode() + zoom) * 31, 31, peakingEnabled);
        int threshold = ColorStringWriter.hashFloat(peakingThreshold, peaking, 31);
        int guide = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((peakingColor.hashCode() + threshold) * 31, 31, peakingMonoBackground), 31, peakingMicroBoost), 31, showEyepieceGuide);
        int opacity = ColorStringWriter.hashFloat(guideOpacity, guide, 31);
        // The last field is added without a further multiply, which ends the fold.
        return Integer.hashCode(singleShotDelayMs) + opacity;
    }

    /**
     * Lists the fields in constructor order; the defaults print as
     * "ProCameraSettings(manualFocusEnabled=true, focusDistanceDiopters=0.0, ...".
     */
    @Override
    public final String toString() {
        return "ProCameraSettings(manualFocusEnabled=" + manualFocusEnabled + ", focusDistanceDiopters=" + focusDistanceDiopters + ", manualExposureEnabled=" + manualExposureEnabled + ", aeLocked=" + aeLocked + ", iso=" + iso + ", shutterSpeedNs=" + shutterSpeedNs + ", evCompensation=" + evCompensation + ", wbMode=" + wbMode + ", wbKelvin=" + wbKelvin + ", zoomRatio=" + zoomRatio + ", resolutionPreset=" + resolutionPreset + ", peakingEnabled=" + peakingEnabled + ", peakingThreshold=" + peakingThreshold + ", peakingColor=" + peakingColor + ", peakingMonoBackground=" + peakingMonoBackground + ", peakingMicroBoost=" + peakingMicroBoost + ", showEyepieceGuide=" + showEyepieceGuide + ", guideOpacity=" + guideOpacity + ", singleShotDelayMs=" + singleShotDelayMs + ")";
    }
}
