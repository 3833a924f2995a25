/*
 * Stand-in for androidx.collection.MutableLongList, whose backing array and size SettingsStore's
 * kind-24 constructor writes directly; the real list keeps both internal.
 */
package unnamed;

public final class LongArrayList {
    public long[] content;
    public int count;

    public LongArrayList(int capacity) {
        this.content = new long[capacity];
    }
}
