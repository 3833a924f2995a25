/*
 * Stand-in for a toggleable node's onClick lambda (Function0), which flips the node's value. The node is
 * a modifier node of the first commit, which the stand-in tree never attaches or clicks; the toggle
 * handler a test calls is the one the toggleable modifier puts on the LayoutNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnStateChange implements Function0<Unit> {
    public final int id;
    public final Object node;

    public OnStateChange(int id, Object node) {
        this.id = id;
        this.node = node;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
