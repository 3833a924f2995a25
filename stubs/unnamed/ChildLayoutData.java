/*
 * Stand-in for androidx.compose.foundation.layout.RowColumnParentData: the cross-axis alignment a
 * child of a row or column asked for.
 */
package unnamed;

public final class ChildLayoutData {
    public ChildAlignment alignment;
}
