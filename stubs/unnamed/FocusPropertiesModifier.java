/*
 * Stand-in for androidx.compose.ui.focus.FocusPropertiesModifierNode: a node that sets focus
 * properties (the first commit's FocusTarget) when asked.
 */
package unnamed;

public interface FocusPropertiesModifier extends Component {
    void applyFocusProperties(FocusTarget focusProperties);
}
