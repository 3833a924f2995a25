/*
 * Stand-in for the library class whose shared instance l DefaultTransforms publishes: a class the
 * decompiled code does not name. Nothing calls a member of it.
 */
package unnamed;

public final class pg0 {
    public static final pg0 l = new pg0();

    private pg0() {
    }
}
