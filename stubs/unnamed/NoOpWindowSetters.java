/*
 * Stand-in for an empty PointerInputEventHandler (a suspend block over the pointer input scope that
 * does nothing), the placeholder a pointer input node is made with before its handler is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpWindowSetters implements Function2<Object, Object, Object> {
    public static final NoOpWindowSetters INSTANCE = new NoOpWindowSetters();

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }

    private NoOpWindowSetters() {
    }
}
