/*
 * Immutable snapshot of a run: a running flag, current and total step, current diopters, a
 * progress value and status text. Value equality covers all six fields. The no-argument
 * constructor gives an idle state with zeros and empty text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressState {
    public final boolean isRunning;
    public final int currentStep;
    public final int totalSteps;
    public final float currentDiopters;
    public final float progress;
    public final String statusText;

    public ProgressState() {
        this(false, 0, 0, 0.0f, 0.0f, "");
    }

    public ProgressState(boolean z, int i, int i2, float f, float f2, String str) {
        this.isRunning = z;
        this.currentStep = i;
        this.totalSteps = i2;
        this.currentDiopters = f;
        this.progress = f2;
        this.statusText = str;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressState)) {
            return false;
        }
        ProgressState progressState = (ProgressState) obj;
        // Floats are compared with Float.compare, so two NaN values count as equal and 0.0 differs
        // from -0.0.
        return this.isRunning == progressState.isRunning && this.currentStep == progressState.currentStep && this.totalSteps == progressState.totalSteps && Float.compare(this.currentDiopters, progressState.currentDiopters) == 0 && Float.compare(this.progress, progressState.progress) == 0 && Intrinsics.areEqual(this.statusText, progressState.statusText);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, then adds the text hash.
        // statusText must be non-null here, unlike in equals.
        return this.statusText.hashCode() + StringFormat.hashFloat(this.progress, StringFormat.hashFloat(this.currentDiopters, StringFormat.hashInt(this.totalSteps, StringFormat.hashInt(this.currentStep, Boolean.hashCode(this.isRunning) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label is FocusBracketRunState, not the class name, so log searches must use that
        // label.
        return "FocusBracketRunState(isRunning=" + this.isRunning + ", currentStep=" + this.currentStep + ", totalSteps=" + this.totalSteps + ", currentDiopters="
                + this.currentDiopters + ", progress=" + this.progress + ", statusText=" + this.statusText + ")";
    }
}
