/*
 * Zero-argument action over two state lists: points still being placed and finished measurements,
 * with mode choosing what happens. Modes 0 and 1 close a freehand path or a polygon, mode 2 undoes
 * the last point or else the last measurement, and any other mode clears both lists.
 */
package unnamed;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class PointListAction implements Function0 {
    public final int mode;
    public final MutableState2 points;
    public final MutableState2 measurements;

    public PointListAction(MutableState2 points, MutableState2 measurements, int mode) {
        this.mode = mode;
        this.points = points;
        this.measurements = measurements;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int mode = this.mode;
        EmptyList lists = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState2 measurements = this.measurements;
        MutableState2 points = this.points;
        switch (mode) {
            case 0:
                // Fewer than 3 points makes no measurement. Mode 0 still empties the points, while
                // mode 1 leaves them in place. Example: with 2 points, mode 0 discards them and
                // mode 1 keeps both.
                if (((List) points.getValue()).size() >= 3) {
                    // Appends a new item holding the current nanoTime, the tool and the current
                    // point list. plus returns a new list, so the state receives a new value.
                    measurements.setValue(CollectionsKt.plus((List) measurements.getValue(), new MeasureItem(System.nanoTime(), MeasurementTool.FREEHAND, (List) points.getValue())));
                }
                points.setValue(lists);
                return unit;
            case 1:
                if (((List) points.getValue()).size() >= 3) {
                    measurements.setValue(CollectionsKt.plus((List) measurements.getValue(), new MeasureItem(System.nanoTime(), MeasurementTool.POLYGON, (List) points.getValue())));
                    points.setValue(lists);
                }
                return unit;
            case 2:
                // Undo removes a pending point first. Only when no points remain does it remove
                // the most recent measurement; when both lists are empty it does nothing.
                if (!((List) points.getValue()).isEmpty()) {
                    points.setValue(CollectionsKt.dropLast((List) points.getValue(), 1));
                } else if (!((List) measurements.getValue()).isEmpty()) {
                    measurements.setValue(CollectionsKt.dropLast((List) measurements.getValue(), 1));
                }
                return unit;
            default:
                points.setValue(lists);
                measurements.setValue(lists);
                return unit;
        }
    }
}
