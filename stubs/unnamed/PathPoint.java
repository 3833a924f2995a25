/*
 * Stand-in for animation's FloatSpringSpec: a spring for one dimension (damping ratio, stiffness,
 * visibility threshold).
 */
package unnamed;

public final class PathPoint implements PathCommand {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public PathPoint(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
