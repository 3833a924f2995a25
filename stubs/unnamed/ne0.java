/*
 * Stand-in for R8-merged statics (obfuscated ne0): a two-argument animation spec factory (animations
 * reach their target at once, so the spec carries nothing) and a material icon getter.
 */
package unnamed;

public final class ne0 {
    /** An animation spec from its two parameters. */
    public static q80 B(Object first, Object second) {
        return new q80() {
        };
    }

    /** Icons.Filled.Timer. */
    public static ImageVector s() {
        return MaterialIcons.timer();
    }

    private ne0() {
    }
}
