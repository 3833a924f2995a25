/*
 * Holds one set of stacking options and never changes after construction. The constructor throws
 * on a null method or output resolution through getClass. copy$default builds a changed instance,
 * and equals, hashCode and toString cover all seven fields, so two instances holding the same
 * values compare equal.
 */
package unnamed;

import com.lorvotix.microfocusstack.stacking.OutputResolutionOption;
import com.lorvotix.microfocusstack.stacking.StackingMethod;

public final class StackingParams {
    public final StackingMethod method;
    public final int radius;
    public final int smoothing;
    public final int pyramidLevels;
    public final boolean autoAlign;
    public final boolean microSharpen;
    public final OutputResolutionOption outputResolution;

    public StackingParams(StackingMethod method, int radius, int smoothing, int pyramidLevels, boolean autoAlign, boolean microSharpen, OutputResolutionOption outputResolution) {
        method.getClass();
        outputResolution.getClass();
        this.method = method;
        this.radius = radius;
        this.smoothing = smoothing;
        this.pyramidLevels = pyramidLevels;
        this.autoAlign = autoAlign;
        this.microSharpen = microSharpen;
        this.outputResolution = outputResolution;
    }

    /**
     * Each mask bit keeps the original's field instead of the passed argument. The bits are 1
     * method, 2 radius, 4 smoothing, 8 pyramidLevels, 16 autoAlign, 32 microSharpen and 64
     * outputResolution. For example, mask 126 takes only the passed method and keeps every other
     * field, and mask 0 uses all arguments.
     */
    public static StackingParams copy$default(StackingParams stackingParams, StackingMethod method, int radius, int smoothing, int pyramidLevels, boolean autoAlign, boolean microSharpen, OutputResolutionOption outputResolution, int mask) {
        if ((mask & 1) != 0) {
            method = stackingParams.method;
        }
        StackingMethod stackingMethodCopy = method;
        if ((mask & 2) != 0) {
            radius = stackingParams.radius;
        }
        int radiusCopy = radius;
        if ((mask & 4) != 0) {
            smoothing = stackingParams.smoothing;
        }
        int smoothingCopy = smoothing;
        if ((mask & 8) != 0) {
            pyramidLevels = stackingParams.pyramidLevels;
        }
        int pyramidLevelsCopy = pyramidLevels;
        if ((mask & 16) != 0) {
            autoAlign = stackingParams.autoAlign;
        }
        boolean autoAlignCopy = autoAlign;
        if ((mask & 32) != 0) {
            microSharpen = stackingParams.microSharpen;
        }
        boolean microSharpenCopy = microSharpen;
        if ((mask & 64) != 0) {
            outputResolution = stackingParams.outputResolution;
        }
        OutputResolutionOption outputResolutionOptionCopy = outputResolution;
        // The receiver and the resolved method and resolution are checked for null before
        // construction, so a null argument whose bit is set is replaced first and passes.
        stackingParams.getClass();
        stackingMethodCopy.getClass();
        outputResolutionOptionCopy.getClass();
        return new StackingParams(stackingMethodCopy, radiusCopy, smoothingCopy, pyramidLevelsCopy, autoAlignCopy, microSharpenCopy, outputResolutionOptionCopy);
    }

    public final boolean getAutoAlign() {
        return this.autoAlign;
    }

    public final boolean getMicroSharpen() {
        return this.microSharpen;
    }

    public final OutputResolutionOption getOutputResolution() {
        return this.outputResolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackingParams)) {
            return false;
        }
        StackingParams stackingParams = (StackingParams) obj;
        // Method and output resolution are compared with ==, so they must be the very same
        // instances, not just equal ones.
        if (this.method != stackingParams.method) {
            return false;
        }
        if (this.radius != stackingParams.radius) {
            return false;
        }
        if (this.smoothing != stackingParams.smoothing) {
            return false;
        }
        if (this.pyramidLevels != stackingParams.pyramidLevels) {
            return false;
        }
        if (this.autoAlign != stackingParams.autoAlign) {
            return false;
        }
        if (this.microSharpen != stackingParams.microSharpen) {
            return false;
        }
        return this.outputResolution == stackingParams.outputResolution;
    }

    @Override
    public final int hashCode() {
        // The hash draws on the same seven fields that equals compares, folded in declaration
        // order with factor 31.
        return this.outputResolution.hashCode() + HashUtils.combine(HashUtils.combine(ColorStringWriter.combine(this.pyramidLevels, ColorStringWriter.combine(this.smoothing, ColorStringWriter.combine(this.radius, this.method.hashCode() * 31, 31), 31), 31), 31, this.autoAlign), 31, this.microSharpen);
    }

    @Override
    public final String toString() {
        return "StackingParams(method=" + this.method + ", radius=" + this.radius + ", smoothing=" + this.smoothing + ", pyramidLevels=" + this.pyramidLevels + ", autoAlign=" + this.autoAlign + ", microSharpen=" + this.microSharpen + ", outputResolution=" + this.outputResolution + ")";
    }
}
