/*
 * Stand-in for the iterator of androidx.collection's MutableScatterSet.MutableSetWrapper as
 * PackedLongScanCoroutine (the code's copy of its sequence block) writes it: current is the slot
 * index of the element last yielded (-1 before the first).
 */
package unnamed;

public final class IndexCursor {
    public int current = -1;
}
