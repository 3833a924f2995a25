package unnamed;

public final class MetricSupplier extends wb0 implements o30 {

    public final int kind;

    public final sf0 source;

    public MetricSupplier(sf0 source, int kind) {
        // The constructor takes source before kind. Kind 0 returns the difference as a float, and
        // any kind above 1 returns f().
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        sf0 source = this.source;
        switch (this.kind) {
            case 0:
                return (float) (source.s.a() - source.s.e());
            case 1:
                return source.s.b();
            default:
                return source.s.f();
        }
    }
}
