/*
 * Stand-in for androidx.compose.ui.focus's one-dimensional focus search among a focus target's
 * children (searchChildren(focusedItem, ..., direction, onFound)). No focus targets are attached, so
 * nothing is found.
 */
package unnamed;

public final class RuntimeHelpers {
    public static boolean searchChildren(Object focusTarget, Object focusedItem, int direction, Object onFound) {
        return false;
    }

    private RuntimeHelpers() {
    }
}
