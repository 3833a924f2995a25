/*
 * Stand-in for androidx.compose.ui.focus.FocusEventModifierNode: a node told of focus changes, with
 * the real androidx.compose.ui.focus.FocusState. No focus system runs, so it is never called here.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

public interface FocusAwareNode extends Component {
    void onFocusEvent(FocusState focusState);
}
