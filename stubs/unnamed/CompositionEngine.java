/*
 * Stand-in for the composer's internal state that androidx.compose.runtime.ComposerImpl keeps private
 * (its change-list writer, slot table reader, group stack and pending group), as DispatchTask kind 2
 * swaps and restores it around a nested composition.
 */
package unnamed;

public final class CompositionEngine {
    public final HostContext hostContext = new HostContext();
    public SlotStore slots;
    public int[] groupStack;
    public PendingChanges pending;
}
