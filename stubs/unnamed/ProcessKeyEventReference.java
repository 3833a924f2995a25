/*
 * Stand-in for the function reference TextFieldKeyInput::process (a Function1 of the boxed key event),
 * handed to onKeyEvent: it calls process with the event's Android KeyEvent.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProcessKeyEventReference extends FunctionReferenceImpl implements Function1 {
    public final int id;

    public ProcessKeyEventReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int debug, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = event instanceof KeyEvent ? (KeyEvent) event
                : event instanceof androidx.compose.ui.input.key.KeyEvent
                        ? ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent() : null;
        return keyEvent != null && ((KeyEventProcessor) getBoundReceiver()).process(keyEvent);
    }
}
