/*
 * Stand-in for the EditorInfo helper of androidx.compose.ui.text.input (applies platform IME
 * options: the private IME options string).
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class PrivateImeOptions {
    public static final PrivateImeOptions INSTANCE = new PrivateImeOptions();

    public void apply(EditorInfo outAttrs, Object options) {
        if (options instanceof String) {
            outAttrs.privateImeOptions = (String) options;
        }
    }

    private PrivateImeOptions() {
    }
}
