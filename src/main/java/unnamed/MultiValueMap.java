/*
 * Wraps a MutableScatterMap in which each slot holds either one value or a MutableObjectList of
 * values. removeLast pops the newest value under the null key and collapses a list back to a
 * single value when it can. allValues flattens every slot into one new list by walking the map's
 * metadata groups directly. equals, hashCode and toString all defer to the wrapped map.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import kotlin.collections.ArraysKt;
import java.util.NoSuchElementException;

public final class MultiValueMap {

    public final MutableScatterMap map;

    public MultiValueMap(MutableScatterMap observerList) {
        this.map = observerList;
    }

    /**
     * Example: when the null key holds [a, b, c], c is returned and [a, b] stays. When it holds
     * [a, b], b is returned and the key then maps to a directly. When it holds a single value,
     * that value is returned and the key is removed. An absent key returns null, and an empty list
     * throws NoSuchElementException.
     */
    public static final Object removeLast(MutableScatterMap observerList) {
        Object g = observerList.get(null);
        if (g == null) {
            return null;
        }
        boolean z = g instanceof MutableObjectList;
        if (!z) {
            observerList.remove(null);
            return g;
        }
        MutableObjectList list = (MutableObjectList) g;
        if (!list.isEmpty()) {
            int i = list._size - 1;
            Object e = list.get(i);
            list.removeAt(i);
            // A null element taken from the list makes this call throw NullPointerException before
            // the map is changed further.
            e.getClass();
            if (list.isEmpty()) {
                observerList.remove(null);
            }
            // 只剩一个值时不再用列表保存
            if (list._size == 1) {
                observerList.set(null, list.first());
            }
            return e;
        }
        throw new NoSuchElementException("List is empty.");
    }

    public static final MutableObjectList allValues(MutableScatterMap observerList) {
        // An empty map yields the shared EMPTY_INSTANCE, so no list is allocated.
        if (observerList.isEmpty()) {
            MutableObjectList emptyList = EmptyArrays.EMPTY_INSTANCE;
            emptyList.getClass();
            return emptyList;
        }
        MutableObjectList result = new MutableObjectList();
        Object[] objArr = observerList.values;
        long[] jArr = observerList.metadata;
        // Metadata groups 0 through length inclusive are visited; a negative length means there is
        // no group to scan.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            // 每个 long 存 8 个槽位的控制字节，字节小于 0x80 表示该槽位已占用
            while (true) {
                long j = jArr[i];
                // The test skips the whole group when none of its eight control bytes marks an
                // occupied slot, which saves the byte-by-byte loop.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // For every group before the last, (i - length) is negative, its complement is
                    // non-negative and the shift gives 0, so 8 slots are scanned. For the last
                    // group the shift gives 1, so 7 are scanned, and the break below then ends the
                    // walk.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            // The slot index is the group number times eight plus the byte
                            // position inside the group.
                            Object obj = objArr[(i << 3) + i3];
                            if (obj instanceof MutableObjectList) {
                                MutableObjectList part = (MutableObjectList) obj;
                                if (!part.isEmpty()) {
                                    int i4 = result._size;
                                    int i5 = part._size;
                                    int i6 = i4 + i5;
                                    Object[] objArr2 = result.content;
                                    // The result array grows only when it is too small. The list's
                                    // live entries are then copied in bulk and the size is raised;
                                    // the source list itself is left unchanged.
                                    if (objArr2.length < i6) {
                                        result.ensureCapacity(i6);
                                    }
                                    Object[] objArr3 = part.content;
                                    Object[] objArr4 = result.content;
                                    int i7 = result._size;
                                    ArraysKt.copyInto(objArr3, objArr4, i7, 0, i5);
                                    result._size += part._size;
                                }
                            } else {
                                // A single stored value is checked for null and then appended as
                                // one element.
                                obj.getClass();
                                result.add(obj);
                            }
                        }
                        // Moves the next control byte into the low eight bits for the occupancy
                        // test.
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof MultiValueMap) && this.map.equals(((MultiValueMap) obj).map)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ')';
    }
}
