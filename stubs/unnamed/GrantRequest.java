/*
 * Stand-in for androidx.compose.animation.core.AnimationScope (built per frame by animate(), with
 * its onCancel): initial value, type converter, velocity, frame times, target value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class GrantRequest {
    public final Object initialValue;
    public final StoreHandle typeConverter;
    public final Object velocityVector;
    public final long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public final Function0 onCancel;
    public boolean isRunning = true;

    public GrantRequest(Object initialValue, StoreHandle typeConverter, Object velocityVector, long lastFrameTimeNanos,
            Object targetValue, long startTimeNanos, Function0 onCancel) {
        this.initialValue = initialValue;
        this.typeConverter = typeConverter;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
