/*
 * Stand-in for androidx.compose.ui.text.input.EditCommand: one command applied to a text field's
 * editing buffer.
 */
package unnamed;

public interface SelectionRect {
}
