/*
 * Holds one shared Function3 taken from DefaultDispatch.DEFAULT, checked for arity 3 once during
 * class initialisation.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class CoroutineDefaults {
    public static final Function3 instance;

    static {
        DefaultDispatch dispatch = DefaultDispatch.DEFAULT;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(dispatch, 3);
        instance = dispatch;
    }
}
