/*
 * Stand-in for the configuration consulted before EmojiCompat.updateEditorInfo in the text input
 * service (its meaning is unclear; it is only read).
 */
package unnamed;

public class InputMethodConfig {
}
