/*
 * Stand-in for androidx.compose.ui.layout.MeasurePolicy (also the Box, Row and Column policies): how a
 * layout node measures its children. The stand-in tree is never measured, so no member is called by
 * it; every member has a neutral default.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    /** An empty policy: a node laid out by it takes no space. */
    MeasurePolicy empty = new MeasurePolicy() {
    };

    default MeasureResult measure(IntrinsicScope scope, List measurables, long constraints) {
        return scope.layout(0, 0, java.util.Collections.emptyMap(), null);
    }

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return 0;
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return 0;
    }
}
