package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Ignores all pointer input and returns to1.a at once; shared through INSTANCE.
 */
public final class NoOpPointerInputHandler implements PointerInputEventHandler {

    public static final NoOpPointerInputHandler INSTANCE = new NoOpPointerInputHandler();

    @Override
    public final Object invoke(n01 scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
