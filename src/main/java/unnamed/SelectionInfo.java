/*
 * Holds either a SlotStore view or a text range, and each accessor assumes the matching kind.
 * intAt and objectAt cast data to SlotStore and positionAt casts it to TextLayoutResult, so the
 * wrong kind throws ClassCastException. For the SlotStore form, end and limit serve as base
 * offsets into the ints and objects arrays.
 */
package unnamed;

/**
 * kind records which constructor ran: 0 is empty, 1 wraps a SlotStore, and 2 wraps a TextLayoutResult
 * range.
 */
public final class SelectionInfo {
    public final int kind;
    public int start;
    public int end;
    public int limit;
    public Object data;

    public SelectionInfo(SlotStore slotStore) {
        this.kind = 1;
        this.data = slotStore;
    }

    public SelectionInfo() {
        this.kind = 0;
    }

    public SelectionInfo(int i, int i2, int i3, TextLayoutResult textSource) {
        this.kind = 2;
        this.start = i;
        this.end = i2;
        this.limit = i3;
        this.data = textSource;
    }

    /**
     * This is valid only for kind 2, because data is cast to TextLayoutResult.
     */
    public SelectionAnchor positionAt(int i) {
        return new SelectionAnchor(((TextLayoutResult) this.data).getBidiRunDirection(i), i, 1L);
    }

    public int size() {
        // For kind 2 with end 5 and limit 9 this gives 4. For kinds 0 and 1 it is 0 unless callers
        // assign the fields.
        return this.limit - this.end;
    }

    public int intAt(int i) {
        // The index is relative to end. For example, end 10 and i 2 reads ints[12].
        return ((SlotStore) this.data).ints[this.end + i];
    }

    public Object objectAt(int i) {
        // Object indices are relative to limit, not end.
        return ((SlotStore) this.data).objects[this.limit + i];
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "";
            case 2:
                // Prints start and end, each followed by the bidi run direction at that offset,
                // then limit as prevOffset. The id=1 part is fixed text.
                StringBuilder sb = new StringBuilder("SelectionInfo(id=1, range=(");
                int i = this.start;
                sb.append(i);
                sb.append('-');
                TextLayoutResult textSource = (TextLayoutResult) this.data;
                sb.append(textSource.getBidiRunDirection(i));
                sb.append(',');
                int i2 = this.end;
                sb.append(i2);
                sb.append('-');
                sb.append(textSource.getBidiRunDirection(i2));
                sb.append("), prevOffset=");
                return StringFormat.format(sb, this.limit, ')');
            default:
                return super.toString();
        }
    }
}
