/*
 * Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment (how a selection is
 * extended: by character, word, paragraph), and the throw helper merged into its name.
 */
package unnamed;

public interface SelectionAdjuster {
    /** Throws an IndexOutOfBoundsException with message (the merged throw helper). */
    static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
