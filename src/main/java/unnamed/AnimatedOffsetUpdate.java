/*
 * Converts each size value passed to a three-argument callback into a position, and pushes the
 * difference from the owner's current offset into the owner's target. invoke builds a new instance
 * for every call, stores the packed size in timestamp, and then runs invokeSuspend at once, so no
 * step suspends. All other state is read from the shared OffsetController.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class AnimatedOffsetUpdate extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long timestamp;
    public final OffsetController owner;

    public AnimatedOffsetUpdate(OffsetController offsetController, Continuation continuation) {
        super(3, continuation);
        this.owner = offsetController;
    }

    @Override
    public final Object invoke(Object scope, Object size, Object continuation) {
        long packed = ((IntSize) size).packedValue;
        AnimatedOffsetUpdate animatedOffsetUpdate = new AnimatedOffsetUpdate(this.owner, (Continuation) continuation);
        animatedOffsetUpdate.timestamp = packed;
        Unit unit = Unit.INSTANCE;
        animatedOffsetUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        long packed = this.timestamp;
        OffsetController offsetController = this.owner;
        // In reversed mode the position is measured from the far end.
        float position = offsetController.reversed
                ? offsetController.duration.getFloatValue() - IntSize.unpack(packed)
                : IntSize.unpack(packed);
        // Example: an unpacked value of 120 with an offset of 100 gives update(20); in reversed
        // mode with a duration of 300 it gives 300 - 120 - 100 = 80.
        offsetController.target.update(position - offsetController.offset.getFloatValue());
        return Unit.INSTANCE;
    }
}
