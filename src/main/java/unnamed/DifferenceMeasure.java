/*
 * Combines two EdgeInsets into one whose every measurement is the first operand's value minus the
 * second's, floored at zero. Each of the four measurement methods asks both operands with the same
 * arguments and then subtracts. Equality, hashing and the "(a - b)" text all treat the operands as
 * an ordered pair.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class DifferenceMeasure implements EdgeInsets {
    public final EdgeInsets first;
    public final EdgeInsets second;

    public DifferenceMeasure(EdgeInsets first, EdgeInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int measureWidth(Density density, LayoutDirection list) {
        int minIntrinsicWidth1 = this.first.measureWidth(density, list);
        int minIntrinsicWidth2 = this.second.measureWidth(density, list);
        // With first 24 and second 10 the result is 14; with first 10 and second 24 it is 0 rather
        // than -14.
        int max = Math.max(0, minIntrinsicWidth1 - minIntrinsicWidth2);
        return max;
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        int minIntrinsicHeight1 = this.first.minIntrinsicWidth(density);
        int minIntrinsicHeight2 = this.second.minIntrinsicWidth(density);
        // Uses the same subtraction and zero floor as measureWidth, but through the density-only
        // variant.
        int max = Math.max(0, minIntrinsicHeight1 - minIntrinsicHeight2);
        return max;
    }

    @Override
    public final int measureHeight(Density density, LayoutDirection list) {
        int minIntrinsicWidth1 = this.first.measureHeight(density, list);
        int minIntrinsicWidth2 = this.second.measureHeight(density, list);
        // The layout direction is passed unchanged to both operands before subtracting.
        int max = Math.max(0, minIntrinsicWidth1 - minIntrinsicWidth2);
        return max;
    }

    @Override
    public final int minIntrinsicHeight(Density density) {
        int minIntrinsicHeight1 = this.first.minIntrinsicHeight(density);
        int minIntrinsicHeight2 = this.second.minIntrinsicHeight(density);
        int max = Math.max(0, minIntrinsicHeight1 - minIntrinsicHeight2);
        return max;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DifferenceMeasure)) {
            return false;
        }
        DifferenceMeasure difference = (DifferenceMeasure) obj;
        // Order matters, so (a - b) never equals (b - a) unless a and b are themselves equal.
        return Intrinsics.areEqual(difference.first, this.first) && Intrinsics.areEqual(difference.second, this.second);
    }

    public final int hashCode() {
        // Multiplies the first operand's hash by 31 before adding the second's, so swapping the
        // operands usually changes the hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final java.lang.String toString() {
        return "(" + this.first + " - " + this.second + ")";
    }
}
