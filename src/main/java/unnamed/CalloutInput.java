/*
 * Immutable value holding one callout's placement inputs: an index, a nullable-compared label, an
 * anchor point, a box width and height, and the bounds of the shape it belongs to. Equality checks
 * every field, and hashCode mixes the same fields, so equal instances hash alike.
 */
package unnamed;

import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public final class CalloutInput {
    public final RectF shapeBounds;
    public final int index;
    public final String label;
    public final float anchorX;
    public final float anchorY;
    public final float boxW;
    public final float boxH;

    public CalloutInput(int i, String str, float f, float f2, float f3, float f4, RectF rectF) {
        this.index = i;
        this.label = str;
        this.anchorX = f;
        this.anchorY = f2;
        this.boxW = f3;
        this.boxH = f4;
        this.shapeBounds = rectF;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalloutInput)) {
            return false;
        }
        CalloutInput calloutInput = (CalloutInput) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. The
        // bounds are compared with RectF.equals, which means by their four coordinates.
        return this.index == calloutInput.index && Intrinsics.areEqual(this.label, calloutInput.label) && Float.compare(this.anchorX, calloutInput.anchorX) == 0 && Float.compare(this.anchorY, calloutInput.anchorY) == 0 && Float.compare(this.boxW, calloutInput.boxW) == 0 && Float.compare(this.boxH, calloutInput.boxH) == 0 && this.shapeBounds.equals(calloutInput.shapeBounds);
    }

    public final int hashCode() {
        // Folds index, label, anchorX, anchorY, boxW and boxH in that order through the combine
        // and hashFloat helpers, passing 31 at each step, then adds the bounds hash.
        return this.shapeBounds.hashCode() + ColorStringWriter.hashFloat(this.boxH, ColorStringWriter.hashFloat(this.boxW, ColorStringWriter.hashFloat(this.anchorY, ColorStringWriter.hashFloat(this.anchorX, HashUtils.combine(Integer.hashCode(this.index) * 31, 31, this.label), 31), 31), 31), 31);
    }

    public final String toString() {
        return "CalloutInput(index=" + this.index + ", label=" + this.label + ", anchorX=" + this.anchorX + ", anchorY=" + this.anchorY + ", boxW=" + this.boxW + ", boxH=" + this.boxH + ", shapeBounds=" + this.shapeBounds + ")";
    }
}
