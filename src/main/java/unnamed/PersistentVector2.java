/*
 * Implements an immutable list of more than 32 elements as a 32-way trie of full leaves plus a
 * tail buffer holding the last 1 to 32 elements. Each update copies only the arrays on the path it
 * changes and returns a new instance that shares the rest. Appends fill the tail, then push it
 * into the trie through pushTailLeaf and newPath. Middle inserts and removals ripple elements
 * across leaves with assocNode or removeHead, and settle the tail through insertIntoTail or
 * createSlice. A shift of 0 means the root is itself a single leaf; each further 5 adds a level.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;

public final class PersistentVector2 extends PersistentListBase {
    /**
     * Leaves hold elements and inner nodes hold child arrays; the trie holds exactly tailOff()
     * elements, a multiple of 32, so every leaf in it is full.
     */
    public final Object[] root;
    public final int shift;
    public final int size;
    public final Object[] tail;

    public PersistentVector2(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Sizes of 32 or less are rejected through Requirements.fail; createSlice turns a
        // shrinking 33-element vector into a SmallVector instead.
        if (!(getSize() > 32)) {
            Requirements.fail("Trie-based persistent vector should have at least 33 elements, got " + getSize());
        }
        int tailLength = tail.length;
    }

    // Index of the first element held in the tail buffer.
    public final int tailOff() {
        // Rounds the last index down to a multiple of 32: size 40 gives 39 & -32 = 32, and size 64
        // also gives 32, so the tail is never empty.
        return (size - 1) & (-32);
    }

    /**
     * Copies the path from root toward the slot of index size - 1 and hangs tail there as a leaf
     * at the shift-5 level. When root is null, missing nodes are created. Callers pass a full tail
     * whose last element sits at size - 1.
     */
    public final Object[] newPath(int shift, Object[] root, Object[] tail) {
        int pos = MathUtil.indexSegment(getSize() - 1, shift);
        Object[] result = root != null ? Arrays.copyOf(root, 32) : new Object[32];
        if (shift == 5) {
            result[pos] = tail;
        } else {
            result[pos] = newPath(shift - 5, (Object[]) result[pos], tail);
        }
        return result;
    }

    public final PersistentVector2 pushTailLeaf(Object[] root, Object[] oldTail, Object[] newTail) {
        int size = this.size;
        int trieHeight = this.shift;
        // The trie has room for 1 << shift leaves. With shift 5 and size 1056, 1056 >> 5 = 33 >
        // 32, so the old root becomes child 0 of a new root one level higher. At size 1024 the
        // check gives 32, and the tail goes to slot 31 instead.
        if (size >> 5 > (1 << trieHeight)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            int newShift = trieHeight + 5;
            Object[] path = newPath(newShift, newRoot, oldTail);
            return new PersistentVector2(path, newTail, size + 1, newShift);
        }
        Object[] slice = newPath(trieHeight, root, oldTail);
        return new PersistentVector2(slice, newTail, size + 1, trieHeight);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ListIterator listIterator(int index) {
        MetadataReader.checkPositionIndex(index, this.size);
        // VectorIterator receives the number of levels including the leaves, shift / 5 + 1.
        int rootSize = this.shift / 5;
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        int size = this.size;
        return new VectorIterator(rootNode, tailNode, index, size, rootSize + 1);
    }

    @Override
    public final PersistentListBase insertAt(int index, Object element) {
        int pos = this.size;
        MetadataReader.checkPositionIndex(index, pos);
        if (index == pos) {
            return append(element);
        }
        int offset = tailOff();
        Object[] rootNode = this.root;
        if (index >= offset) {
            return insertIntoTail(rootNode, index - offset, element);
        }
        // assocNode shifts every trie element from index onward one place to the right and returns
        // in overflow the element pushed off the trie's end; that element becomes the tail's new
        // first element.
        ValueHolder overflow = new ValueHolder(null);
        return insertIntoTail(assocNode(rootNode, this.shift, index, element, overflow), 0, overflow.value);
    }

    public final PersistentVector2 insertIntoTail(Object[] root, int index, Object element) {
        int offset = tailOff();
        int size = this.size;
        int tailSize = size - offset;
        Object[] tailNode = this.tail;
        Object[] newTail = Arrays.copyOf(tailNode, 32);
        if (tailSize < 32) {
            // Moves tail entries from index to the end one slot to the right; with 5 entries and
            // index 2, entries 2..4 go to 3..5.
            ArraysKt.copyInto(tailNode, newTail, index + 1, index, tailSize);
            newTail[index] = element;
            return new PersistentVector2(root, newTail, size + 1, this.shift);
        }
        // A full tail has no free slot: its last element starts a fresh tail, and the other 32,
        // including the new element, are pushed into the trie.
        Object lastElement = tailNode[31];
        ArraysKt.copyInto(tailNode, newTail, index + 1, index, tailSize - 1);
        newTail[index] = element;
        Object[] nextTail = new Object[32];
        nextTail[0] = lastElement;
        return pushTailLeaf(root, newTail, nextTail);
    }

    @Override
    public final PersistentListBase replaceAt(int index, Object element) {
        int pos = this.size;
        MetadataReader.checkElementIndex(index, pos);
        int offset = tailOff();
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        int i = this.shift;
        if (offset <= index) {
            Object[] newTail = Arrays.copyOf(tailNode, 32);
            // Because the tail offset is a multiple of 32, index & 31 equals index minus that
            // offset.
            newTail[index & 31] = element;
            return new PersistentVector2(rootNode, newTail, pos, i);
        }
        Object[] newRoot = setInTrie(rootNode, i, index, element);
        return new PersistentVector2(newRoot, tailNode, pos, i);
    }

    public static Object[] setInTrie(Object[] node, int shift, int index, Object element) {
        int position = MathUtil.indexSegment(index, shift);
        Object[] copy = Arrays.copyOf(node, 32);
        if (shift == 0) {
            copy[position] = element;
            return copy;
        }
        copy[position] = setInTrie((Object[]) copy[position], shift - 5, index, element);
        return copy;
    }

    @Override
    public final Object get(int index) {
        MetadataReader.checkElementIndex(index, getSize());
        Object[] node;
        if (tailOff() <= index) {
            node = this.tail;
        } else {
            node = this.root;
            // Each level uses the slot MathUtil.indexSegment gives for the index at that shift;
            // the loop stops at the leaf, where the low 5 bits pick the element.
            for (int i = this.shift; i > 0; i -= 5) {
                node = (Object[]) node[MathUtil.indexSegment(index, i)];
            }
        }
        return node[index & 31];
    }

    @Override
    public final PersistentListBase append(Object element) {
        int offset = tailOff();
        int size = this.size;
        int tailSize = size - offset;
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        // For size 40 the offset is 32 and tailSize is 8, so the element lands in slot 8 of the
        // copied tail.
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(tailNode, 32);
            newTail[tailSize] = element;
            return new PersistentVector2(rootNode, newTail, size + 1, this.shift);
        }
        Object[] nextTail = new Object[32];
        nextTail[0] = element;
        return pushTailLeaf(rootNode, tailNode, nextTail);
    }

    @Override
    public final ListBuilder2 builder() {
        Object[] tail = this.tail;
        int i = this.shift;
        Object[] root = this.root;
        return new ListBuilder2(this, root, tail, i);
    }

    @Override
    public final PersistentListBase removeMatching(Function1 predicate) {
        ListBuilder2 listBuilder = builder();
        listBuilder.removeAllMatching(predicate);
        return listBuilder.build();
    }

    @Override
    public final PersistentListBase removeAtIndex(int index) {
        MetadataReader.checkElementIndex(index, getSize());
        int offset = tailOff();
        int i = this.shift;
        Object[] rootNode = this.root;
        if (index >= offset) {
            return createSlice(rootNode, offset, i, index - offset);
        }
        // removeHead shifts the later trie elements left and pulls tail[0] into the last trie
        // slot; createSlice then drops that element from tail position 0.
        return createSlice(removeHead(rootNode, i, index, new ValueHolder(this.tail[0])), offset, i, 0);
    }

    /**
     * carry holds the element entering this subtree at its end and, on return, the element leaving
     * at its front; for the target leaf that is the removed element.
     */
    public final Object[] removeHead(Object[] node, int shift, int index, ValueHolder carry) {
        int indexSegment = MathUtil.indexSegment(index, shift);
        int lastI = 31;
        // At a leaf, the slots after the segment shift left and slot 31 takes the carried element.
        // A zero segment overwrites all 32 slots, so a blank array is used in place of a copy.
        if (shift == 0) {
            Object[] copy;
            if (indexSegment == 0) {
                copy = new Object[32];
            } else {
                copy = Arrays.copyOf(node, 32);
            }
            ArraysKt.copyInto(node, copy, indexSegment, indexSegment + 1, 32);
            copy[31] = carry.value;
            carry.value = node[indexSegment];
            return copy;
        }
        // A node that is not full ends at the slot holding the last trie index, tailOff() - 1,
        // rather than at slot 31.
        if (node[31] == null) {
            lastI = MathUtil.indexSegment(tailOff() - 1, shift);
        }
        Object[] copy = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        int i3 = indexSegment + 1;
        // Children to the right of the target are handled from last to first with index 0, so each
        // passes its first element to the end of its left neighbour.
        if (i3 <= lastI) {
            while (true) {
                copy[lastI] = removeHead((Object[]) copy[lastI], childShift, 0, carry);
                if (lastI == i3) {
                    break;
                }
                lastI--;
            }
        }
        copy[indexSegment] = removeHead((Object[]) copy[indexSegment], childShift, index, carry);
        return copy;
    }

    public static Object[] assocNode(Object[] node, int shift, int index, Object element, ValueHolder overflow) {
        int indexSegment = MathUtil.indexSegment(index, shift);
        if (shift == 0) {
            Object[] copy = indexSegment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            // Moves slots segment..30 one place to the right; the old slot 31 becomes the
            // overflow.
            ArraysKt.copyInto(node, copy, indexSegment + 1, indexSegment, 31);
            overflow.value = node[31];
            copy[indexSegment] = element;
            return copy;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        copy[indexSegment] = assocNode((Object[]) node[indexSegment], childShift, index, element, overflow);
        // Each later non-null sibling takes the previous overflow at its front and gives up its
        // own last element, carrying the shift to the trie's end.
        while (true) {
            indexSegment++;
            if (indexSegment < 32 && copy[indexSegment] != null) {
                copy[indexSegment] = assocNode((Object[]) node[indexSegment], childShift, 0, overflow.value, overflow);
            } else {
                return copy;
            }
        }
    }

    /**
     * Stores the leaf holding index in holder and returns the copied node without it. It returns
     * null when the removed child sat in slot 0, which leaves the node empty.
     */
    public static Object[] popTailNode(Object[] node, int shift, int index, ValueHolder holder) {
        Object[] child;
        int indexSegment = MathUtil.indexSegment(index, shift);
        if (shift == 5) {
            holder.value = node[indexSegment];
            child = null;
        } else {
            child = popTailNode((Object[]) node[indexSegment], shift - 5, index, holder);
        }
        if (child == null && indexSegment == 0) {
            return null;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        copy[indexSegment] = child;
        return copy;
    }

    /**
     * oldSize is the trie element count and trieRemoveIndex is the tail position to drop; size -
     * oldSize is the current tail length.
     */
    public final PersistentListBase createSlice(Object[] root, int oldSize, int shift, int trieRemoveIndex) {
        int removedCount = this.size - oldSize;
        if (removedCount == 1) {
            if (shift == 0) {
                Object[] newRoot = root.length == 33 ? Arrays.copyOf(root, 32) : root;
                return new SmallVector(newRoot);
            }
            ValueHolder last = new ValueHolder(null);
            Object[] newRoot = popTailNode(root, shift, oldSize - 1, last);
            Object[] newTail = (Object[]) last.value;
            // A root left with one child loses a level: with shift 5 and two leaves, removing from
            // size 65 makes leaf 0 the root at shift 0.
            if (newRoot[1] == null) {
                Object[] child = (Object[]) newRoot[0];
                return new PersistentVector2(child, newTail, oldSize, shift - 5);
            }
            return new PersistentVector2(newRoot, newTail, oldSize, shift);
        }
        Object[] oldTail = this.tail;
        Object[] newTailBuffer = Arrays.copyOf(oldTail, 32);
        int newCap = removedCount - 1;
        // Later entries move one slot to the left: for a 5-entry tail with position 2 removed,
        // entries 3 and 4 go to 2 and 3, and slot 4 is then cleared.
        if (trieRemoveIndex < newCap) {
            ArraysKt.copyInto(oldTail, newTailBuffer, trieRemoveIndex, trieRemoveIndex + 1, removedCount);
        }
        newTailBuffer[newCap] = null;
        return new PersistentVector2(root, newTailBuffer, oldSize + removedCount - 1, shift);
    }
}
