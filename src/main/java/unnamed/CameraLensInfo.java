/*
 * Holds one camera lens choice as a value: a logical camera id, an optional physical sub-camera
 * id, two display labels and a focal length in millimetres. getCameraId builds the combined id,
 * and equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraLensInfo {
    public final String logicalCameraId;
    public final String physicalCameraId;
    public final String label;
    public final String shortLabel;
    public final float focalLengthMm;

    public final String getCameraId() {
        String str = this.physicalCameraId;
        String str2 = this.logicalCameraId;
        // With a physical id the result is logical:physical, e.g. "0" and "2" give "0:2"; without
        // one it is just "0".
        return str != null ? str2 + ":" + str : str2;
    }
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraLensInfo) {
                CameraLensInfo cameraLensInfo = (CameraLensInfo) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches Float.hashCode below.
                if (this.logicalCameraId.equals(cameraLensInfo.logicalCameraId) && Intrinsics.areEqual(this.physicalCameraId, cameraLensInfo.physicalCameraId) && this.label.equals(cameraLensInfo.label) && this.shortLabel.equals(cameraLensInfo.shortLabel) && Float.compare(this.focalLengthMm, cameraLensInfo.focalLengthMm) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.logicalCameraId.hashCode() * 31;
        // A null physical id contributes 0 to the hash.
        String str = this.physicalCameraId;
        return Float.hashCode(this.focalLengthMm) + HashUtils.combine(HashUtils.combine((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.label), 31, this.shortLabel);
    }

    public final String toString() {
        return "CameraLensInfo(logicalCameraId=" + this.logicalCameraId + ", physicalCameraId=" + this.physicalCameraId + ", label=" + this.label + ", shortLabel=" + this.shortLabel + ", focalLengthMm=" + this.focalLengthMm + ")";
    }

    public CameraLensInfo(String logicalCameraId, String str, String label, String shortLabel, float focalLengthMm) {
        this.logicalCameraId = logicalCameraId;
        this.physicalCameraId = str;
        this.label = label;
        this.shortLabel = shortLabel;
        this.focalLengthMm = focalLengthMm;
    }
}
