package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.Alignment;

/**
 * Measure policy that stacks all children in one box. The box is sized to the larger of the
 * constraint minima and the biggest child.
 */
public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /**
     * Equality uses both fields, as hashCode does. alignment must be non-null because equals and
     * hashCode call methods on it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoxMeasurePolicy)) return false;
        BoxMeasurePolicy other2 = (BoxMeasurePolicy) other;
        if (this.alignment.equals(other2.alignment)) {
            return this.propagateMinConstraints == other2.propagateMinConstraints;
        }
        return false;
    }

    @Override
    public final MeasureResult measure(IntrinsicScope scope, List measurables, long constraints) {
        // With no children the box takes the minimum width and height of the constraints and
        // places nothing.
        if (measurables.isEmpty()) {
            return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), AlignmentLines.EMPTY, PlacementBlocks.EMPTY);
        }
        // Unless min constraints are propagated, children are measured with constraints passed
        // through Constraints.adjust instead of the box's own.
        long adjust = this.propagateMinConstraints ? constraints : Constraints.adjust(constraints, 0, 0, 0, 0, 10);
        // A single child skips the array and the MutableInt holders.
        if (measurables.size() == 1) {
            Measurable measurable = (Measurable) measurables.get(0);
            measurable.prepareMeasure();
            DrawOperation measure = measurable.measure(adjust);
            // Each side takes the larger of the constraint minimum and the child, e.g. min width
            // 100 with a child of 120 gives 120.
            int iMax = Math.max(Constraints.minWidth(constraints), measure.width);
            int iMax2 = Math.max(Constraints.minHeight(constraints), measure.height);
            return scope.layout(iMax, iMax2, AlignmentLines.EMPTY, new BoxPlacement(measure, measurable, scope, iMax, iMax2, this));
        }
        DrawOperation[] drawOperationArr = new DrawOperation[measurables.size()];
        Ref.IntRef mutableInt = new Ref.IntRef();
        mutableInt.element = Constraints.minWidth(constraints);
        Ref.IntRef mutableInt2 = new Ref.IntRef();
        mutableInt2.element = Constraints.minHeight(constraints);
        int size = measurables.size();
        // Each child is measured exactly once, in list order, and the box grows to the widest and
        // tallest result.
        for (int i = 0; i < size; i++) {
            Measurable measurable2 = (Measurable) measurables.get(i);
            measurable2.prepareMeasure();
            DrawOperation measure2 = measurable2.measure(adjust);
            drawOperationArr[i] = measure2;
            mutableInt.element = Math.max(mutableInt.element, measure2.width);
            mutableInt2.element = Math.max(mutableInt2.element, measure2.height);
        }
        // Placement receives the MutableInt holders, which by now hold the final width and height.
        return scope.layout(mutableInt.element, mutableInt2.element, AlignmentLines.EMPTY, new BoxPlacementAll(drawOperationArr, measurables, scope, mutableInt, mutableInt2, this, 0));
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
