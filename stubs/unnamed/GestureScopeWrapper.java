/*
 * Stand-in for androidx.compose.foundation.gestures.PressGestureScopeImpl built on a pointer-input
 * scope: the scope press handlers await release or cancellation in.
 */
package unnamed;

public final class GestureScopeWrapper {
    public final Object scope;

    public GestureScopeWrapper(Object scope) {
        this.scope = scope;
    }
}
