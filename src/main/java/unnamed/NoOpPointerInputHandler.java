package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Ignores all pointer input and returns to1.a at once; shared through INSTANCE.
 */
public final class NoOpPointerInputHandler implements PointerInputEventHandler {

    public static final NoOpPointerInputHandler INSTANCE = new NoOpPointerInputHandler();

    @Override
    public final Object invoke(n01 scope, mp continuation) {
        return to1.a;
    }
}
