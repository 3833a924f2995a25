/*
 * Stand-in for foundation's BoxWithConstraintsScope: the constraints a BoxWithConstraints content
 * sees, as Dp values. Nothing is measured, so they are 0.
 */
package unnamed;

public interface ConstraintsScope {
    default float getMaxWidth() {
        return 0.0f;
    }

    default float getMaxHeight() {
        return 0.0f;
    }
}
