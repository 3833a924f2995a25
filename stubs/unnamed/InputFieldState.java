/*
 * Stand-in for androidx.compose.foundation.text.LegacyTextFieldState: the state of a core text field
 * (its focus and input session).
 */
package unnamed;

public class InputFieldState {
    public boolean hasFocus;
    public Object inputSession;

    public boolean hasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }
}
