/*
 * Stand-in for R8-merged statics (obfuscated ya1): w is the first parameter of a shared spring spec
 * (taken as Spring.DampingRatioNoBouncy, 1). Animations reach their target at once, so it is only
 * passed along.
 */
package unnamed;

public final class ya1 {
    public static final Float w = 1.0f;

    private ya1() {
    }
}
