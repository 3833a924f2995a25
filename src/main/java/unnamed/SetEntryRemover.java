/*
 * Removes stale entries from a recompose scope's tracked-value map, keeping only the entries
 * recorded with the current token. It acts only if three conditions hold: the scope's token still
 * equals the captured groupId, the captured map is still the scope's map, and the composition is
 * an ItemNode. Each removed key is detached from the node's observations. A tracked object that is
 * no longer observed is also removed from the node's dependency index and from the scope's
 * dependency map.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetEntryRemover implements Function1 {
    public final TrackedScope owner;
    public final int groupId;
    public final MutableObjectIntMap set;

    public SetEntryRemover(TrackedScope scope, int i, MutableObjectIntMap controlBytes) {
        this.owner = scope;
        this.groupId = i;
        this.set = controlBytes;
    }

    @Override
    public final Object invoke(Object iFollowable) {
        boolean remove;
        Composition it = (Composition) iFollowable;
        TrackedScope recomposeScope = this.owner;
        int groupId = this.groupId;
        if (recomposeScope.currentToken == groupId) {
            MutableObjectIntMap scopeSet = recomposeScope.trackedValues;
            MutableObjectIntMap ownSet = this.set;
            if (Intrinsics.areEqual(ownSet, scopeSet) && (it instanceof ItemNode)) {
                // Walk the control bytes eight slots at a time and visit every occupied slot
                long[] controls = ownSet.metadata;
                // Metadata holds eight one-byte slot controls per long. The loop stops at length
                // minus 2, so the final long is never read; for example, a 3-long array visits
                // groups 0 and 1.
                int lastGroup = controls.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = controls[group];
                        // A group is scanned only when this test finds at least one byte outside
                        // the empty-or-deleted pattern; otherwise all eight of its slots are
                        // skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // This yields 8 for groups before the last and 7 for the last one: at
                            // group == lastGroup, ~0 is -1, and -1 >>> 31 is 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 marks an occupied slot; the word shifts
                                // right by 8 after each slot to expose the next byte.
                                if ((255L & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object obj = ownSet.keys[index];
                                    // Entries whose value is not the current groupId are stale and
                                    // are removed.
                                    if (ownSet.values[index] != groupId) {
                                        remove = true;
                                    } else {
                                        remove = false;
                                    }
                                    if (remove) {
                                        ItemNode itemNode = (ItemNode) it;
                                        MutableScatterMap listHead = itemNode.observations;
                                        MemoryUtils.detach(listHead, obj, recomposeScope);
                                        if (obj instanceof TrackedObject) {
                                            TrackedObject data = (TrackedObject) obj;
                                            // The dependency-index link is dropped only when no
                                            // other observation of the object remains.
                                            if (!listHead.contains(data)) {
                                                MemoryUtils.unlink(itemNode.dependencyIndex, data);
                                            }
                                            MutableScatterMap dependencies = recomposeScope.trackedDependencies;
                                            if (dependencies != null) {
                                                dependencies.remove(obj);
                                            }
                                        }
                                    }
                                    if (remove) {
                                        // Removal edits the map's metadata array, but the loop
                                        // keeps working on its local copy of the word, so the scan
                                        // of the current group is unaffected.
                                        ownSet.removeValueAt(index);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
