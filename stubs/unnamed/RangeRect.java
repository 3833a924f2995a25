/*
 * Stand-in for androidx.compose.ui.text.input.SetSelectionCommand: select the range start..end.
 */
package unnamed;

public final class RangeRect implements SelectionRect {
    public final int start;
    public final int end;

    public RangeRect(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
