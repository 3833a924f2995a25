/*
 * Stand-in for androidx.compose.ui.window.AndroidPopup_androidKt (Popup) in the form the code restarts
 * it: emits a "Popup" node with onDismissRequest as its "dismiss" handler and composes its content
 * inside. The position provider is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlingViews {
    /** Popup(popupPositionProvider, onDismissRequest, properties, content). */
    public static void render(Object popupPositionProvider, Function0 onDismissRequest, PopupProperties properties,
            Function2 content, Composer composer, int changed) {
        NodeEmitter.emit(composer, "Popup", null, Modifier.Companion, new Object[] {"dismiss", onDismissRequest},
                content);
    }

    private FlingViews() {
    }
}
