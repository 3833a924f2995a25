/*
 * Static helpers over a list of Compose Anchor objects sorted by location, and over an int array
 * laid out in records of five ints. binarySearch finds a location among the anchors, and
 * findInsertionIndex turns a miss into an insertion point. getNodeChildCount and setSlotIndex read
 * and write fields of the record at an index.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListSearchUtil {
    /**
     * itemIndex is the location searched for, and insertionPoint becomes the upperBound used for
     * negative locations. Example: a miss returning -3 gives 2.
     */
    public static final int findInsertionIndex$FastListKt(ArrayList list, int itemIndex, int insertionPoint) {
        int index = binarySearch(list, itemIndex, insertionPoint);
        if (index >= 0) {
            return index;
        }
        return -(index + 1);
    }

    public static final int getNodeChildCount(int[] groups, int index) {
        // The record for index i starts at i * 5. Its second int holds the flag bits and its fifth
        // int is the base count added here.
        int offset = index * 5;
        int base = groups[offset + 4];
        return Integer.bitCount(groups[offset + 1] >> 28) + base;
    }

    public static final void setSlotIndex(int[] groups, int index, int value) {
        // Example: index 2 writes the int at position 11. value must fit in the low 26 bits, or
        // its high bits merge with the kept flags.
        int offset = index * 5 + 1;
        // Keep the upper flag bits and replace the rest
        groups[offset] = value | groups[offset] & 0xfc000000;
    }

    public static final int binarySearch(ArrayList $this$binarySearch, int item, int upperBound) {
        int high = $this$binarySearch.size() - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows.
            int mid = low + high >>> 1;
            int midVal = ((Anchor) $this$binarySearch.get(mid)).getLocation$runtime_release();
            // Negative locations count back from upperBound; for example, -2 with upperBound 10
            // compares as 8.
            if (midVal < 0) {
                midVal += upperBound;
            }
            int temp = Intrinsics.compare(midVal, item);
            if (temp < 0) {
                low = mid + 1;
                continue;
            }
            if (temp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // A miss returns -(insertion point + 1), so the result is negative even when the insertion
        // point is 0.
        return -(low + 1);
    }

    public static final void throwConcurrentModification() {
        ConcurrentModificationException concurrentModificationException = new ConcurrentModificationException();
        throw concurrentModificationException;
    }
}
