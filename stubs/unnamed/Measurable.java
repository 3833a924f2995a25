/*
 * Stand-in for androidx.compose.ui.layout.Measurable (also IntrinsicMeasurable, MeasurableChild): a
 * child a measure policy measures into a Placeable (DrawOperation). The stand-in tree is never
 * measured; intrinsic sizes are 0.
 */
package unnamed;

public interface Measurable {
    DrawOperation measure(long constraints);

    /** Reads the parent data before measuring (nothing to prepare here). */
    default void prepareMeasure() {
    }

    default Object getParentData() {
        return null;
    }

    default int minIntrinsicWidth(int height) {
        return 0;
    }

    default int maxIntrinsicWidth(int height) {
        return 0;
    }

    default int minIntrinsicHeight(int width) {
        return 0;
    }

    default int maxIntrinsicHeight(int width) {
        return 0;
    }
}
