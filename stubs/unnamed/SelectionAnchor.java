/*
 * Stand-in for foundation's Selection.AnchorInfo: the text direction at an offset, the offset and the
 * id of the selectable.
 */
package unnamed;

/**
 * The direction here is any object and may be null, unlike AnchorInfo, whose direction is a
 * non-null ResolvedTextDirection.
 */
public final class SelectionAnchor {
    public final Object direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(Object direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionAnchor)) {
            return false;
        }
        SelectionAnchor anchor = (SelectionAnchor) other;
        return java.util.Objects.equals(anchor.direction, direction) && anchor.offset == offset
                && anchor.selectableId == selectableId;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(direction) * 31 + offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ')';
    }
}
