package unnamed;

public interface OffsetCalculator {
    /**
     * Returns a long offset from two long inputs and the given AnimationTarget.
     */
    long computeOffset(long first, long second, AnimationTarget animationTarget);
}
