/*
 * Collects node edits and writes them as operations into writer.drawer. A removal or move is held
 * in sinkPos, or in moveFrom and moveTo, together with nodeCount. It is written only when
 * flushPendingOps runs, which lets adjacent removals merge into one operation. Before such an
 * operation, flushInserts writes the held skip count and the pending node objects, so the buffer
 * keeps call order. seek advances a forward-only position in the composer's reader.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeOpQueue {
    public boolean dirty;
    public final Composer mixer;
    public final ArrayList pendingNodes;
    /**
     * Reader index already reached by the SeekOps written so far; it only grows.
     */
    public int seekPos;
    /**
     * Index of a held removal, or -1 when none is held.
     */
    public int sinkPos;
    public int skipCount;
    public final SlotTable slots;
    public boolean trackPos;
    public PainterHost writer;
    public int moveFrom;
    public int moveTo;
    public int nodeCount;

    public NodeOpQueue(Composer mixer, PainterHost writer) {
        this.mixer = mixer;
        this.writer = writer;
        this.slots = new SlotTable();
        this.trackPos = true;
        this.pendingNodes = new ArrayList<>();
        this.sinkPos = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    /**
     * Writes any held removal or move first. It then drops the latest pending node, or, when none
     * is pending, adds one to skipCount.
     */
    public final void moveUp() {
        flushPendingOps();
        ArrayList arrayList = this.pendingNodes;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
            return;
        }
        this.skipCount++;
    }

    public final void flushInserts() {
        int i = this.skipCount;
        if (i > 0) {
            OpBuffer opBuffer = this.writer.drawer;
            opBuffer.push(UpdateIntOp.INSTANCE);
            // intPos minus the pushed op's intCount is that op's first int slot, which is where
            // its argument is stored.
            opBuffer.ints[opBuffer.intPos - opBuffer.ops[opBuffer.opCount - 1].intCount] = i;
            this.skipCount = 0;
        }
        ArrayList arrayList = this.pendingNodes;
        if (arrayList.isEmpty()) {
            return;
        }
        PainterHost painterHost = this.writer;
        Object[] array = arrayList.toArray(new Object[0]);
        if (array.length == 0) {
            return;
        }
        OpBuffer opBuffer2 = painterHost.drawer;
        opBuffer2.push(UpdateObjectsOp.INSTANCE);
        MiscUtils.appendObjects(opBuffer2, 0, array);
        arrayList.clear();
    }

    public final void flushPendingOps() {
        int count = this.nodeCount;
        if (count > 0) {
            int index = this.sinkPos;
            // A non-negative sinkPos means the held count belongs to a removal; otherwise it
            // belongs to a move.
            if (index >= 0) {
                flushInserts();
                OpBuffer opBuffer = this.writer.drawer;
                opBuffer.push(RemoveOp.INSTANCE);
                int pos = opBuffer.intPos - opBuffer.ops[opBuffer.opCount - 1].intCount;
                int[] ints = opBuffer.ints;
                ints[pos] = index;
                ints[pos + 1] = count;
                this.sinkPos = -1;
            } else {
                int to = this.moveTo;
                int from = this.moveFrom;
                flushInserts();
                OpBuffer opBuffer = this.writer.drawer;
                opBuffer.push(MoveOp.INSTANCE);
                int pos = opBuffer.intPos - opBuffer.ops[opBuffer.opCount - 1].intCount;
                int[] ints = opBuffer.ints;
                ints[pos + 1] = to;
                // The move's ints are stored as from, to, count in its first three slots.
                ints[pos] = from;
                ints[pos + 2] = count;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.nodeCount = 0;
        }
    }

    public final void seek(boolean useParent) {
        GroupReader reader = this.mixer.reader;
        int target;
        if (useParent) {
            target = reader.parentIndex;
        } else {
            target = reader.currentIndex;
        }
        // Example: seekPos 3 with a target of 7 pushes a SeekOp of 4 and sets seekPos to 7. Equal
        // positions push nothing.
        int distance = target - this.seekPos;
        if (distance < 0) {
            RuntimeErrors.raise("Tried to seek backward");
        }
        if (distance > 0) {
            OpBuffer opBuffer = this.writer.drawer;
            opBuffer.push(SeekOp.INSTANCE);
            opBuffer.ints[opBuffer.intPos - opBuffer.ops[opBuffer.opCount - 1].intCount] = distance;
            this.seekPos = target;
        }
    }

    public final void removeNodes(int index, int count) {
        if (count > 0) {
            if (index < 0) {
                RuntimeErrors.raise("Invalid remove index " + index);
            }
            // consecutive removals at the same index are merged into one operation
            if (this.sinkPos == index) {
                this.nodeCount += count;
                return;
            }
            // A removal at another index first writes out what is held. So (5,2) then (5,1)
            // becomes one removal of 3 at index 5, but (5,2) then (9,1) becomes two removals.
            flushPendingOps();
            this.sinkPos = index;
            this.nodeCount = count;
        }
    }
}
