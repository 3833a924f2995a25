/*
 * Stand-in for androidx.compose.ui.text.input.ImmHelper30 (the input method helper of
 * InputMethodManagerImpl on SDK 30 and later): keeps the view whose soft keyboard it shows and hides.
 */
package unnamed;

import android.view.View;

public final class KeyboardControllerImpl {
    public final int kind;
    public View view;

    public KeyboardControllerImpl(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
