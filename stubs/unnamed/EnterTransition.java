/*
 * Stand-in for androidx.compose.animation.EnterTransition: how content appears. Animations reach their
 * target at once, so it only names the transition.
 */
package unnamed;

public class EnterTransition {
    public static final EnterTransition None = new EnterTransition("None");

    public final String name;

    public EnterTransition(String name) {
        this.name = name;
    }

    /** Combines two transitions (EnterTransition.plus). */
    public EnterTransition plus(EnterTransition other) {
        return new EnterTransition(name + "+" + other.name);
    }

    @Override
    public String toString() {
        return "EnterTransition(" + name + ")";
    }
}
