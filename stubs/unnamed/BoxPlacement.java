/*
 * Stand-in for the placement block of androidx.compose.foundation.layout.BoxMeasurePolicy with one
 * child (a Function1 of the placement scope). The stand-in tree is never placed, so it places nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoxPlacement implements Function1<Object, Unit> {
    public final DrawOperation placeable;
    public final Measurable measurable;
    public final Object scope;
    public final int boxWidth;
    public final int boxHeight;
    public final Object policy;

    public BoxPlacement(DrawOperation placeable, Measurable measurable, Object scope, int boxWidth, int boxHeight,
            Object policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public Unit invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
