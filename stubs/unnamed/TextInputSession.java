/*
 * Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (the legacy text input service):
 * its view, platform input context and queue of pending commands.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.collection.MutableVector;

public class TextInputSession {
    public final View view;
    public final InputContext inputContext;
    public final MutableVector queue = new MutableVector(new Object[16], 0);
    public Runnable pendingInput;

    public TextInputSession(View view, InputContext inputContext) {
        this.view = view;
        this.inputContext = inputContext;
    }
}
