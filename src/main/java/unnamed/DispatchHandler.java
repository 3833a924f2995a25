package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchHandler extends Lambda implements Function1 {
    public final int kind;
    public final hj1 handler;

    public DispatchHandler(hj1 bridge, int kind) {
        this.kind = kind;
        this.handler = bridge;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a vr0; any other kind expects a j01, which is passed to e and then has
        // a() called on it.
        switch (this.kind) {
            case 0:
                this.handler.c(((vr0) obj).a);
                return Unit.INSTANCE;
            default:
                j01 touchPoint = (j01) obj;
                this.handler.e(de0.J(touchPoint, false));
                touchPoint.a();
                return Unit.INSTANCE;
        }
    }
}
