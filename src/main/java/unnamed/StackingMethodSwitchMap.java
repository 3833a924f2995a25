/*
 * Maps each stacking method's ordinal to a small case number: pyramid is 1, depth map is 2,
 * weighted is 3, and any other constant is 0. Each assignment catches NoSuchFieldError, so a
 * constant that is absent at run time only leaves its slot at 0.
 */
package unnamed;

import com.lorvotix.microfocusstack.stacking.StackingMethod;

public /* synthetic */ abstract class StackingMethodSwitchMap {
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$stacking$StackingMethod;

    static {
        int[] map = new int[StackingMethod.values().length];
        try {
            map[StackingMethod.METHOD_C_PYRAMID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StackingMethod.METHOD_B_DEPTH_MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StackingMethod.METHOD_A_WEIGHTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvotix$microfocusstack$stacking$StackingMethod = map;
    }
}
