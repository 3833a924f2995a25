/*
 * Stand-in for androidx.compose.foundation.layout.CrossAxisAlignment: where a child goes across a row
 * or column, from the free size and the layout direction. Nothing is measured, so the start (0).
 */
package unnamed;

public class ChildAlignment {
    public int align(int size, Object layoutDirection) {
        return 0;
    }
}
