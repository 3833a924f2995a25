/*
 * Stand-in for the argument store of a change list's operations (androidx.compose.runtime.changelist
 * Operations, internal to the runtime): the int and object arguments of the queued operations.
 */
package unnamed;

public final class SlotStore {
    public int[] ints = new int[0];
    public Object[] objects = new Object[0];
}
