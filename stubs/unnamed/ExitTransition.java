/*
 * Stand-in for androidx.compose.animation.ExitTransition: how content disappears. Animations reach their
 * target at once, so it only names the transition.
 */
package unnamed;

public class ExitTransition {
    public static final ExitTransition None = new ExitTransition("None");

    public final String name;

    public ExitTransition(String name) {
        this.name = name;
    }

    /** Combines two transitions (ExitTransition.plus). */
    public ExitTransition plus(ExitTransition other) {
        return new ExitTransition(name + "+" + other.name);
    }

    @Override
    public String toString() {
        return "ExitTransition(" + name + ")";
    }
}
