/*
 * Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager: the selection of a
 * text field and which handles it shows. Nothing is laid out in the stand-in, so a selection update
 * keeps the value's selection.
 */
package unnamed;

public class TextSelectionManager {
    public HandleMode handleState = HandleMode.None;

    public void setHandleState(HandleMode handleState) {
        this.handleState = handleState;
    }

    public HandleMode getHandleState() {
        return handleState;
    }

    /**
     * updateSelection(value, currentPosition, isStartOfSelection, isStartHandle, adjustment,
     * isTouchBasedSelection): the new selection, packed as a TextRange.
     */
    public static long updateSelection(TextSelectionManager manager, Object value, long currentPosition,
            boolean isStartOfSelection, boolean isStartHandle, Object adjustment, boolean isTouchBasedSelection) {
        return value instanceof TextFieldValue ? ((TextFieldValue) value).selection : 0L;
    }
}
