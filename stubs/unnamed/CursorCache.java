/*
 * Stand-in for androidx.compose.ui.layout.LayoutCoordinates as a text field reads it (localToRoot).
 * Nothing is laid out, so positions are already root positions.
 */
package unnamed;

public interface CursorCache {
    default long toRootOffset(long relativeToLocal) {
        return relativeToLocal;
    }
}
