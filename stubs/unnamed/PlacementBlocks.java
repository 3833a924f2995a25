/*
 * Stand-in for the empty placement block of a layout with no children (a Function1 of the
 * Placeable.PlacementScope that places nothing).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlocks {
    public static final Function1<Object, Unit> EMPTY = scope -> Unit.INSTANCE;

    private PlacementBlocks() {
    }
}
