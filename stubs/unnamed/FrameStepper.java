/*
 * Stand-in for foundation clickable's press-interaction lambda launched on a press (it waits the tap
 * timeout, then emits PressInteraction.Press to the interaction source). No pointer event arrives in the
 * stand-in, so it emits nothing.
 */
package unnamed;

public final class FrameStepper {
    public final Object state;
    public final Object offset;
    public final Object interactionSource;

    public FrameStepper(Object state, Object offset, Object interactionSource) {
        this.state = state;
        this.offset = offset;
        this.interactionSource = interactionSource;
    }

    public void run() {
    }
}
