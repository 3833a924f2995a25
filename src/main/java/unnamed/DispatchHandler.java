package unnamed;

public final class DispatchHandler extends wb0 implements z30 {
    public final int kind;
    public final hj1 handler;

    public DispatchHandler(hj1 bridge, int kind) {
        this.kind = kind;
        this.handler = bridge;
        super(1);
    }

    @Override
    public final Object f(Object obj) {
        // Kind 0 expects a vr0; any other kind expects a j01, which is passed to e and then has
        // a() called on it.
        switch (this.kind) {
            case 0:
                this.handler.c(((vr0) obj).a);
                return to1.a;
            default:
                j01 touchPoint = (j01) obj;
                this.handler.e(de0.J(touchPoint, false));
                touchPoint.a();
                return to1.a;
        }
    }
}
