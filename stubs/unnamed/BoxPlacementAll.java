/*
 * Stand-in for the placement block of androidx.compose.foundation.layout.BoxMeasurePolicy with several
 * children (a Function1 of the placement scope). The stand-in tree is never placed, so it places
 * nothing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class BoxPlacementAll implements Function1<Object, Unit> {
    public final DrawOperation[] placeables;
    public final List measurables;
    public final Object scope;
    public final Ref.IntRef boxWidth;
    public final Ref.IntRef boxHeight;
    public final Object policy;
    public final int kind;

    public BoxPlacementAll(DrawOperation[] placeables, List measurables, Object scope, Ref.IntRef boxWidth,
            Ref.IntRef boxHeight, Object policy, int kind) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
