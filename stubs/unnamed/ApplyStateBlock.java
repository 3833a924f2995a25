/*
 * Stand-in for foundation clickable's release lambda launched when a press ends (it emits
 * PressInteraction.Release, or Cancel when the press did not end in a release, for the Press held in
 * the state, and clears the state). No pointer event arrives in the stand-in, so no Press is ever
 * held and there is nothing to release.
 */
package unnamed;

public final class ApplyStateBlock {
    public final Object state;
    public final boolean released;
    public final Object interactionSource;

    public ApplyStateBlock(Object state, boolean released, Object interactionSource) {
        this.state = state;
        this.released = released;
        this.interactionSource = interactionSource;
    }

    public void run() {
    }
}
