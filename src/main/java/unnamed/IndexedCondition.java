package unnamed;

public final class IndexedCondition implements ce {

    public final re0 checker;

    public final n31 holder;

    public final int index;

    public IndexedCondition(re0 checker, n31 holder, int index) {
        this.checker = checker;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final boolean a() {
        oe0 current = (oe0) this.holder.b;
        int index = this.index;
        return this.checker.i(current, index);
    }
}
