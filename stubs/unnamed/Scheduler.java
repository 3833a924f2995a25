/*
 * Stand-in for androidx.compose.animation.core.AnimationSpec as given to a TargetBasedAnimation
 * (InfiniteTransition).
 */
package unnamed;

public interface Scheduler {
}
