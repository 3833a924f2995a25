/*
 * Kind 9 of the R8-merged lambda class CallbackTask, moved unchanged: the Compose runtime's search of
 * a composition's slot table for the group or slot holding a value (directly or wrapped in a
 * RememberObserverHolder), which builds the path to it for a diagnostic trace. It reads the composer's
 * slot table, the slot reader's group array and the runtime's path builder, which the served runtime
 * keeps internal or private; nothing in the app builds kind 9, so this copy stays out of the build.
 * CallbackTask keeps its other kinds.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * invoke returns EmptyList.INSTANCE unless composer.C is set and a match is found; otherwise it
 * returns what gk.o0 builds from the matched path and composer.J().
 */
public final class ValueLocationSearch implements Function0 {
    /**
     * Cast to nn inside invoke without a check, so a receiver of any other type throws
     * ClassCastException there.
     */
    public final Object receiver;
    /**
     * Compared by reference identity (!=), never by equals: a slot or node matches when it is the
     * argument itself or a g41 whose field a is the argument.
     */
    public final Object argument;

    public ValueLocationSearch(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        rr0 location = null;
        Object result = null;
        Object argument = this.argument;
        Object receiver = this.receiver;
        {
                gn composer = ((nn) receiver).b;
                yd1 table = composer.c;
                boolean inserting = composer.C;
                Collection found = EmptyList.INSTANCE;
                // When the flag is false, no reader is opened and the empty list is returned
                // untouched.
                if (inserting) {
                    // Looks for the group or slot that holds the argument
                    xd1 reader = table.c();
                    int group = 0;
                    searched: {
                        matchedGroup: {
                            try {
                                int next;
                                groups: for (; group < table.e; group = next) {
                                    checkNode: {
                                        // The group's node is checked before its slots; a node
                                        // match records a null slot and skips the slot scan, while
                                        // a miss breaks out of checkNode and falls through to
                                        // scanning this same group's slots.
                                        if (reader.l(group)) {
                                            Object node = reader.n(group);
                                            if (node != argument) {
                                                g41 holder;
                                                if (node instanceof g41) {
                                                    holder = (g41) node;
                                                } else {
                                                    holder = null;
                                                }
                                                if ((holder != null ? holder.a : null) != argument) {
                                                    break checkNode;
                                                }
                                            }
                                            location = new rr0(group, null);
                                            break matchedGroup;
                                        }
                                    }
                                    int[] groupData = reader.b;
                                    int slotStart = ae1.b(groupData, group);
                                    next = group + 1;
                                    // Group records are five ints wide, and the slot range ends at
                                    // index 4 of the next group's record, or at reader.e for the
                                    // last group; e.g. slotStart 10 and groupData[(group + 1) * 5
                                    // + 4] = 14 give slots 0 to 3.
                                    int slotCount = (next < reader.c ? groupData[next * 5 + 4] : reader.e) - slotStart;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        Object slotValue = reader.h(group, slot);
                                        if (slotValue != argument) {
                                            g41 holder;
                                            if (slotValue instanceof g41) {
                                                holder = (g41) slotValue;
                                            } else {
                                                holder = null;
                                            }
                                            if ((holder != null ? holder.a : null) != argument) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        // The first matching slot wins; result must be set here
                                        // because break groups leads to break searched, which
                                        // skips the assignment after the inner block.
                                        location = new rr0(group, slot);
                                        result = location;
                                        break groups;
                                    }
                                }
                                // Reached both after a slot match and after the loop runs out, so
                                // result is still null only when nothing matched.
                                break searched;
                            } finally {
                                // This runs on every way out of the try, exceptions from the
                                // reader calls included, pairing each table.c() with reader.c().
                                reader.c();
                            }
                        }
                        // Only a node match lands here, through break matchedGroup.
                        result = location;
                    }
                    if (result != null) {
                        int foundGroup = location.a;
                        Integer foundSlot = location.b;
                        // composer.C is read again; if it is now false, found stays the empty list
                        // but is still passed to gk.o0.
                        if (composer.C) {
                            xd1 pathReader = table.c();
                            try {
                                // foundSlot is null for a node match and the slot index for a slot
                                // match.
                                found = ot1.R(pathReader, foundGroup, foundSlot);
                            } finally {
                                pathReader.c();
                            }
                        }
                        found = gk.o0(found, composer.J());
                    }
                }
                return found;
        }
    }
}
