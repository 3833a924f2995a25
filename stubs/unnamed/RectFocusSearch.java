/*
 * Stand-in for androidx.compose.ui.focus's two-dimensional focus search (generateAndSearchChildren:
 * direction, onFound, focus target, previously focused rect). No focus targets are attached, so
 * nothing is found.
 */
package unnamed;

public final class RectFocusSearch {
    public static boolean search(int direction, Object onFound, Object focusTarget, Object focusedRect) {
        return false;
    }

    private RectFocusSearch() {
    }
}
