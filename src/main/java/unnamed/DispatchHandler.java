package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchHandler extends Lambda implements Function1 {
    public final int kind;
    public final TextDragObserver handler;

    public DispatchHandler(TextDragObserver bridge, int kind) {
        super(1);
        this.kind = kind;
        this.handler = bridge;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a vr0; any other kind expects a PointerInputChange, which is passed to
        // onDrag and then has consume() called on it.
        switch (this.kind) {
            case 0:
                this.handler.onStart(((vr0) obj).a);
                return Unit.INSTANCE;
            default:
                PointerInputChange touchPoint = (PointerInputChange) obj;
                this.handler.onDrag(PointerInputChange.positionChangeInternal(touchPoint, false));
                touchPoint.consume();
                return Unit.INSTANCE;
        }
    }
}
