package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A result-strip item's click: passes the item's index to the strip's onSelect (kind 0) or
 * onDelete (kind 1) callback, as PhotoGridItem builds them.
 */
public final class IndexCallback implements Function0 {
    public final Function1 callback;
    public final int index;
    public final int kind;

    public IndexCallback(Function1 callback, int index, int kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both kinds hand over the same index; only the callback they were built with differs.
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}
