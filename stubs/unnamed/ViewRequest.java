/*
 * Stand-in for foundation's ContentInViewNode.Request: a bringIntoView request, the lookup of the bounds
 * to show and the continuation resumed once they are shown.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ViewRequest {
    public final BoundsLookup bounds;
    public final CancellableContinuation continuation;

    public ViewRequest(BoundsLookup bounds, CancellableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
