/*
 * Component that can also be bound to a Compose FocusState through bind.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

public interface Binder extends Component {
    void bind(FocusState target);
}
