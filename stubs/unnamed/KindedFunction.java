/*
 * Stand-in for an R8-merged visitor lambda chosen by kind; kind 14 is the drag-and-drop ended visitor
 * (AndroidDragAndDropManager). Visitors continue the traversal and do nothing else.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KindedFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object arg;

    public KindedFunction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object node) {
        return TraverseAction.ContinueTraversal;
    }
}
