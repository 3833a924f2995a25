/*
 * Stand-in for androidx.compose.animation.core.AnimationState (the target animate() cancels: its
 * running flag).
 */
package unnamed;

public class CallbackRef {
    public Object value;
    public boolean isRunning;
}
