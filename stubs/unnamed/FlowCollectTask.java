/*
 * Stand-in for foundation's launched block that runs the drag detection of a TextDragObserver on a
 * pointer input scope (beside the tap detection launched with it, ViewerSuspendLambda kind 1). No
 * pointer event arrives in the stand-in, so awaiting gestures ends at once and the observer is not called.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowCollectTask implements Function2<Object, Object, Object> {
    public final Object scope;
    public final TextDragObserver observer;
    public final int kind;

    public FlowCollectTask(Object scope, TextDragObserver observer, Continuation completion, int kind) {
        this.scope = scope;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return GestureDetectors.awaitGestures(scope, observer, (Continuation) continuation);
    }
}
