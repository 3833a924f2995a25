/*
 * Stand-in for androidx.compose.ui.text.input.TextInputService, and CoreTextField's helpers that start
 * and end a text field's input session through it. No input method is connected in the stand-in: a
 * session only marks the field's state as having one.
 */
package unnamed;

public class InputService {
    /** CoreTextField startInputSession(textInputService, state, value, imeOptions, offsetMapping). */
    public static void startInputSession(InputService textInputService, InputFieldState state, Object value,
            Object imeOptions, Object offsetMapping) {
        state.inputSession = textInputService;
    }

    /** CoreTextField endInputSession(state). */
    public static void endInputSession(InputFieldState state) {
        state.inputSession = null;
    }
}
