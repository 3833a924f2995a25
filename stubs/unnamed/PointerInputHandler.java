/*
 * Stand-in for the PointerInputEventHandler that pointerInput builds around its block: the real
 * SuspendPointerInputElement calls it with the PointerInputScope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Function2 block;

    public PointerInputHandler(Function2 block) {
        this.block = block;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return block.invoke(scope, continuation);
    }
}
