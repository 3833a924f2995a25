package unnamed;

import kotlin.jvm.internal.Ref;

public final class IndexedCondition implements ce {

    public final re0 checker;

    public final Ref.ObjectRef holder;

    public final int index;

    public IndexedCondition(re0 checker, Ref.ObjectRef holder, int index) {
        this.checker = checker;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final boolean a() {
        oe0 current = (oe0) this.holder.element;
        int index = this.index;
        return this.checker.i(current, index);
    }
}
