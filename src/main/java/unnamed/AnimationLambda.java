/*
 * Adapts one captured value into a one-argument callback whose behavior is chosen by kind. Kind 0
 * scales an incoming PackedPair by fraction and stores it in a MutableState. Kind 1 treats its
 * argument as a frame time and advances an AnimationState. Both paths return Unit, except for the
 * null returned after the NaN failure.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationLambda extends Lambda implements Function1 {

    /**
     * Holds the MutableState for kind 0 or the AnimationState for kind 1, and invoke casts it
     * according to kind.
     */
    public final Object target;
    public final int kind;
    /**
     * Kind 0 multiplies both components by this value. Kind 1 divides elapsed time by it, and 0
     * means elapsed time is used unscaled.
     */
    public final float fraction;


    public AnimationLambda(float fraction, MutableState state) {
        super(1);
        this.kind = 0;
        this.fraction = fraction;
        this.target = state;
    }


    public AnimationLambda(AnimationState animationState, float value) {
        super(1);
        this.kind = 1;
        this.target = animationState;
        this.fraction = value;
    }


    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float fraction = this.fraction;
        Object target = this.target;
        switch (kind) {
            case 0:
                long sourcePackedCoordinateDiff = ((PackedPair) obj).packedValue;
                float first = PackedPair.getWidth(sourcePackedCoordinateDiff);
                MutableState sizeState = (MutableState) target;
                // Example: fraction 0.5 and an incoming pair of 200 by 100 give 100 by 50.
                float first2 = fraction * first;
                float second2 = PackedPair.getHeight(sourcePackedCoordinateDiff) * fraction;

                // The state is written only when a component differs, so an unchanged size causes
                // no state write.
                if (PackedPair.getWidth(((PackedPair) sizeState.getValue()).packedValue) != first2
                        || PackedPair.getHeight(((PackedPair) sizeState.getValue()).packedValue) != second2) {

                    long jPack = PackedPair.pack(first2, second2);
                    sizeState.setValue(new PackedPair(jPack));

                }
                break;
            default:
                long frameTime = ((Number) obj).longValue();
                AnimationState animationState = (AnimationState) target;
                boolean isFinished = animationState.isFinished();
                TimeState timeState = animationState.clock;
                if (!isFinished) {

                    // Long.MIN_VALUE marks a clock that has not started yet. The first frame
                    // becomes the start time and sets the owner's state to true.
                    if (timeState.getStartTime() == Long.MIN_VALUE) {
                        timeState.setStartTime(frameTime);

                        ((MutableState) animationState.owner.state).setValue(Boolean.TRUE);
                    }

                    long playTime = frameTime - timeState.getStartTime();
                    // Example: 1000 after the start with fraction 2 gives a play time of 500. A
                    // NaN fraction makes the quotient NaN and fails.
                    if (fraction != 0.0f) {
                        double scaled = (double) playTime / fraction;
                        if (Double.isNaN(scaled)) {
                            ErrorUtils.fail("Cannot round NaN value.");
                            return null;
                        }
                        playTime = Math.round(scaled);
                    }

                    // The counter is published only while nothing is pending. update still gets
                    // the play time, plus a flag that is true when no scaling was applied.
                    if (animationState.pending == null) {

                        animationState.counter.setValue(playTime);
                    }
                    animationState.update(playTime, fraction == 0.0f);
                }
        }
        return unit;
    }
}
