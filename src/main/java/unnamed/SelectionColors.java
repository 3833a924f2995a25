/*
 * Holds a pair of long-encoded colors and defines equality, hashing and a text form from both of
 * them.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionColors)) return false;
        SelectionColors colors = (SelectionColors) other;
        // Colors are compared with Color2.valuesEqual rather than ==, in field order, and the
        // first mismatch returns false.
        if (!Color2.valuesEqual(this.selectionHandleColor, colors.selectionHandleColor)) return false;
        if (!Color2.valuesEqual(this.selectionBackgroundColor, colors.selectionBackgroundColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the handle hash times 31 plus the background hash. For handle 1 and
        // background 2, Long.hashCode gives 1 and 2, so the result is 33.
        int i = Long.hashCode(this.selectionHandleColor) * 31;
        long v = this.selectionBackgroundColor;
        return Long.hashCode(v) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // The handle color and the next field's label both go through appendLabel before the
        // background is appended and the parenthesis closed.
        ColorStringWriter.appendLabel(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) Color2.toString(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
