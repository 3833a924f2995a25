/*
 * Stand-in for foundation text's TextFieldKeyInput: turns hardware key events into text field edits.
 * Text reaches the stand-in tree through the "text" handler of the field's node, not key events, so
 * process handles nothing.
 */
package unnamed;

import android.view.KeyEvent;

public class KeyEventProcessor {
    public final Object scope;
    public final Object state;
    public final Object selectionManager;
    public final boolean editable;
    public final boolean singleLine;
    public final Object preparedSelectionState;
    public final Object offsetMapping;
    public final Object undoManager;
    public final Object keyCombiner;
    public final Object onValueChange;
    public final int imeAction;

    public KeyEventProcessor(Object scope, Object selectionManager, Object state, boolean editable, boolean singleLine,
            Object preparedSelectionState, Object offsetMapping, Object undoManager, Object keyCombiner,
            Object onValueChange, int imeAction) {
        this.scope = scope;
        this.selectionManager = selectionManager;
        this.state = state;
        this.editable = editable;
        this.singleLine = singleLine;
        this.preparedSelectionState = preparedSelectionState;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.keyCombiner = keyCombiner;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    /** process(keyEvent): whether the event was consumed; none is. */
    public boolean process(KeyEvent keyEvent) {
        return false;
    }
}
