/*
 * Stand-in for androidx.compose.ui.text.input.EditorInfoApi34 (declares the handwriting gestures an
 * editor supports). The stand-in supports none, so nothing is declared.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class ExtractHelper {
    public static final ExtractHelper INSTANCE = new ExtractHelper();

    public void configure(EditorInfo outAttrs) {
    }

    private ExtractHelper() {
    }
}
