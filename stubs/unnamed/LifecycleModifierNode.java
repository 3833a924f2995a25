/*
 * Stand-in for androidx.compose.ui.input.key.KeyInputModifierNode, with the android KeyEvent the key
 * event wraps. No key events are dispatched by the stand-in tree.
 */
package unnamed;

import android.view.KeyEvent;

public interface LifecycleModifierNode extends Component {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
