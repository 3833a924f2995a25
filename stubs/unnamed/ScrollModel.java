/*
 * Stand-in for the list model of DispatchTask kind 4's keyed list refresh (an R8-merged library class
 * whose origin the code does not show): its entries, the position scrolled to and the offset of the
 * first shown entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScrollModel {
    public final List<Object> entries = new ArrayList<>();
    public int position;
    public int offset;

    public void moveTo(int position) {
        this.position = position;
    }

    public int indexOf(Object entry) {
        return entries.indexOf(entry);
    }

    /** The model's entries from index from on (the second and last arguments are unused). */
    public static List collectEntries(ScrollModel model, Object unused, int from, Object unused2) {
        List<Object> entries = model.entries;
        return new ArrayList<>(entries.subList(Math.min(Math.max(from, 0), entries.size()), entries.size()));
    }
}
