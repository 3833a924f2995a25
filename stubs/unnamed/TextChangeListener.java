/*
 * Stand-in for the onEditCommand callback of a legacy text input session (TextInputService).
 */
package unnamed;

public interface TextChangeListener {
}
