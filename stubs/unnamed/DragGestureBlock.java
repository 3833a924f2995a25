/*
 * Stand-in for the coroutineScope block launching detectDragGestures with its callbacks. No pointer input or
 * animation frame reaches the stand-in tree, so the block completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DragGestureBlock implements Function2<Object, Object, Object> {
    public final Object controller;
    public final Object scope;
    public final Object onStart;
    public final Object onEnd;
    public final Object onCancel;
    public final Object onDragFirst;
    public final Object onDrag;

    public DragGestureBlock(Object controller, Object scope, Object onStart, Object onEnd, Object onCancel, Object onDragFirst, Object onDrag, Continuation completion) {
        this.controller = controller;
        this.scope = scope;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onDragFirst = onDragFirst;
        this.onDrag = onDrag;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return Unit.INSTANCE;
    }
}
