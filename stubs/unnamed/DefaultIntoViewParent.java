/*
 * Stand-in for the default BringIntoViewParent of foundation relocation (AndroidBringIntoViewParent,
 * asking the host view to show a rect). Nothing is laid out in the stand-in, so nothing scrolls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DefaultIntoViewParent implements IntoViewParent {
    public final Object node;

    public DefaultIntoViewParent(Object node) {
        this.node = node;
    }

    @Override
    public Object bringChildIntoView(Object coordinates, Object rect, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
