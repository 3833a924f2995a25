/*
 * Read-only window over a BaseList, covering offset up to offset+size. subList maps back to the
 * underlying list, so nested views never wrap one another.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends BaseList implements RandomAccess {
    public final BaseList list;
    public final int offset;
    public final int size;

    public SubListView(BaseList baseList, int i, int i2) {
        super(0);
        this.list = baseList;
        this.offset = i;
        // The range is checked against the parent size before size is set. For example, (2, 5) on
        // a six-item list gives size 3.
        ColorTokens.checkRange(i, i2, baseList.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.size;
        if (i < 0 || i >= i2) {
            // Out-of-range indices go to IndexErrors.report. The null below is returned only if
            // report returns normally.
            IndexErrors.report(StringFormat.concat("index: ", i, ", size: ", i2));
            return null;
        }
        return this.list.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        ColorTokens.checkRange(i, i2, this.size);
        int i3 = this.offset;
        // For example, at offset 2, subList(1, 3) gives a view over parent indices 3 to 5 of the
        // same base list.
        return new SubListView(this.list, i + i3, i3 + i2);
    }
}
