/*
 * Stand-in for androidx.compose.animation.core.TwoWayConverter (an animation's type converter).
 */
package unnamed;

public interface StoreHandle {
}
