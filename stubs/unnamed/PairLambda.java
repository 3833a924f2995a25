/*
 * Stand-in for a merged lambda of two captured values: kind 3 is the cancellation handler of a text
 * input session's start block (the session that block started is stopped and no longer current),
 * kind 15 the onDragEnd of detectDragGestures, which does nothing because no pointer input reaches
 * the stand-in tree.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairLambda implements Function1<Throwable, Unit>, Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 3) {
            SessionOwner.Holder holder = ((SessionOwner) second).holder;
            holder.current.set(null);
            holder.session.stop();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
