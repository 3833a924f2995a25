package unnamed;

public interface AnimationFactory {
    /**
     * Builds an AnimationState from a time value, a target and tvSpec.
     */
    AnimationState create(long time, AnimationTarget target,Density tvSpec);
}
