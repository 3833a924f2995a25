/*
 * Stand-in for androidx.compose.ui.text.input.RecordingInputConnection: the IME connection of a text
 * input session, kept with its initial value and callbacks.
 */
package unnamed;

public class InputSession {
    public TextFieldValue value;
    public final Object callback;
    public final boolean autoCorrect;
    public final Object textChangeListener;
    public final Object keyboardState;
    public final Object selectionState;

    public InputSession(TextFieldValue value, Object callback, boolean autoCorrect, Object textChangeListener,
            Object keyboardState, Object selectionState) {
        this.value = value;
        this.callback = callback;
        this.autoCorrect = autoCorrect;
        this.textChangeListener = textChangeListener;
        this.keyboardState = keyboardState;
        this.selectionState = selectionState;
    }
}
