/*
 * Stand-in for the state a core text field's focus handler reads: the current TextFieldValue and the
 * offset mapping of its visual transformation.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

public class InputBinding {
    public TextFieldValue value;
    public OffsetMapping mapping = OffsetMapping.Companion.getIdentity();

    public InputBinding(TextFieldValue value) {
        this.value = value;
    }

    public TextFieldValue currentValue() {
        return value;
    }
}
