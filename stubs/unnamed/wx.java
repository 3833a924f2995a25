/*
 * Stand-in for androidx.compose.animation.EnterExitTransitionKt (obfuscated wx): fadeIn and fadeOut.
 * Animations reach their target at once, so the transitions only carry their names.
 */
package unnamed;

public final class wx {
    /** fadeIn(animationSpec, initialAlpha). */
    public static EnterTransition a(Object animationSpec, int defaults) {
        return new EnterTransition("fadeIn");
    }

    /** fadeOut(animationSpec, targetAlpha). */
    public static ExitTransition b(Object animationSpec, int defaults) {
        return new ExitTransition("fadeOut");
    }

    private wx() {
    }
}
