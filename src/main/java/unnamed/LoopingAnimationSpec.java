/*
 * Repeats a BaseSpec forever. The play time is folded into one cycle of delay plus duration before
 * each getValue or getVelocity call, and once the first cycle has passed, the source's
 * end-of-cycle velocity replaces the given start velocity.
 */
package unnamed;

/**
 * Wraps an animation to run it on a loop.
 */
public final class LoopingAnimationSpec implements Easing {
    public final long durationNanos;
    public final long offsetNanos;
    public final BaseSpec source;

    public LoopingAnimationSpec(BaseSpec source) {
        this.source = source;
        // Converts milliseconds to nanoseconds: delay 100 and duration 200 give 300000000.
        // wrapPlayTime divides by this value, so it must not be zero.
        this.durationNanos = (source.getDelayMillis() + source.getDurationMillis()) * 1000000L;
        this.offsetNanos = 0;
    }

    public final long wrapPlayTime(long playTime) {
        long playTimeNanos = playTime + offsetNanos;

        // A play time at or before zero clamps to the start of the cycle.
        if (playTimeNanos <= 0) {
            return 0;
        }
        else {
            // Remainder within one cycle: with durationNanos 300000000, a play time of 750000000
            // gives 750000000 minus 600000000, that is 150000000.
            return playTimeNanos - durationNanos * (playTimeNanos / durationNanos);
        }
    }

    /**
     * During the first cycle this returns startVelocity; after it, the source velocity at the cycle's end.
     */
    public final AnimationValue getBoundaryVelocity(long playTime,
                                                     AnimationValue start, AnimationValue startVelocity, AnimationValue end) {
        return (playTime + offsetNanos > durationNanos)
                ? source.getVelocity(durationNanos - offsetNanos, start, end, startVelocity)
                : startVelocity;
    }

    @Override
    public final AnimationValue getValue(long playTime,
                                       AnimationValue start, AnimationValue end, AnimationValue startVelocity) {
        long newPlayTime = wrapPlayTime(playTime);
        // getBoundaryVelocity takes startVelocity before end, unlike getValue, so the arguments
        // are reordered here.
        AnimationValue newStartVelocity = getBoundaryVelocity(playTime, start, startVelocity, end);
        return source.getValue(newPlayTime, start, end, newStartVelocity);
    }

    @Override
    public final AnimationValue getVelocity(long playTime,
                                          AnimationValue start, AnimationValue end, AnimationValue startVelocity) {
        long newPlayTime = wrapPlayTime(playTime);
        AnimationValue newStartVelocity = getBoundaryVelocity(playTime, start, startVelocity, end);
        return source.getVelocity(newPlayTime, start, end, newStartVelocity);
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    @Override
    public final long getMaxVelocity(AnimationValue start, AnimationValue end, AnimationValue startVelocity) {
        return Long.MAX_VALUE;
    }
}
