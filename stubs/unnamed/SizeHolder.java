/*
 * Stand-in for the size holder of androidx.compose.animation's AnimatedContentTransitionScopeImpl (its
 * measured size state, a boxed IntSize), with the CONVERTER that the optimised build merged into it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

public class SizeHolder {
    /** A converter that gives back the value it is given. */
    public static final Function2<Object, Object, Object> CONVERTER = (scope, value) -> value;

    public final MutableState size = SnapshotStateKt.mutableStateOf(new IntSize(0L), SnapshotStateKt.structuralEqualityPolicy());
}
