/*
 * Stand-in for a Surface's empty pointerInput block (obfuscated z7, a suspend lambda), which only keeps
 * pointer events from reaching what lies below. No pointer event arrives in the stand-in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class z7 implements Function2<Object, Object, Object> {
    public final int id;
    public final int flags;

    public z7(int id, Continuation continuation, int flags) {
        this.id = id;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
