/*
 * Sizes a box around its children and measures them, but does not position them. measure first
 * chooses the child constraints from propagateMinConstraints. It then measures every child in list
 * order with prepareMeasure before measure. The measured children, the box size and this policy go
 * to a placement block: BoxPlacement for one child, BoxPlacementAll for several. equals and
 * hashCode use both fields, so two policies with the same alignment and flag compare equal.
 */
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
        // When propagateMinConstraints is true, each child gets the box's own constraints, so the
        // box minima reach the child unchanged. When it is false, the children get the constraints
        // rewritten by Constraints.adjust instead.
        long childConstraints = this.propagateMinConstraints ? constraints : Constraints.adjust(constraints, 0, 0, 0, 0, 10);
        if (measurables.size() == 1) {
            Measurable measurable = (Measurable) measurables.get(0);
            // prepareMeasure runs on a child before its measure call. The multi-child loop keeps
            // the same order.
            measurable.prepareMeasure();
            DrawOperation measure = measurable.measure(childConstraints);
            // Each side takes the larger of the constraint minimum and the child, e.g. min width
            // 100 with a child of 120 gives 120.
            int boxWidth = Math.max(Constraints.minWidth(constraints), measure.width);
            int boxHeight = Math.max(Constraints.minHeight(constraints), measure.height);
            return scope.layout(boxWidth, boxHeight, AlignmentLines.EMPTY, new BoxPlacement(measure, measurable, scope, boxWidth, boxHeight, this));
        }
        // Each slot holds the result for the measurable at the same index, so the placement block
        // can pair the two lists by position.
        DrawOperation[] drawOperationArr = new DrawOperation[measurables.size()];
        // The size is kept in IntRef holders because the same holders are handed to
        // BoxPlacementAll after the loop.
        Ref.IntRef boxWidth = new Ref.IntRef();
        boxWidth.element = Constraints.minWidth(constraints);
        Ref.IntRef boxHeight = new Ref.IntRef();
        boxHeight.element = Constraints.minHeight(constraints);
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            Measurable measurable2 = (Measurable) measurables.get(i);
            measurable2.prepareMeasure();
            DrawOperation measure2 = measurable2.measure(childConstraints);
            drawOperationArr[i] = measure2;
            // Running maxima start at the constraint minima. For example, min width 0 with
            // children 80, 120 and 100 wide ends at 120.
            boxWidth.element = Math.max(boxWidth.element, measure2.width);
            boxHeight.element = Math.max(boxHeight.element, measure2.height);
        }
        return scope.layout(boxWidth.element, boxHeight.element, AlignmentLines.EMPTY, new BoxPlacementAll(drawOperationArr, measurables, scope, boxWidth, boxHeight, this, 0));
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal policies hash alike.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
