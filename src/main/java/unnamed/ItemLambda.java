package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The "删#n" chip of the measurement list: sends onChange the measurements without the one at
 * index. An index outside the list sends nothing.
 */
public final class ItemLambda implements Function0 {
    public final List items;
    public final Function1 onChange;
    public final int index;
    public final int kind;

    public ItemLambda(List items, Function1 onChange, int index, int kind) {
        this.items = items;
        this.onChange = onChange;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (index >= 0 && index < items.size()) {
            ArrayList updated = new ArrayList(items);
            updated.remove(index);
            onChange.invoke(updated);
        }
        return Unit.INSTANCE;
    }
}
