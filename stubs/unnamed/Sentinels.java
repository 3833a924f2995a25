/*
 * Stand-in for the library class holding the EMPTY sentinel that PropertyUpdateLambda loads and never
 * uses.
 */
package unnamed;

public final class Sentinels {
    public static final Empty EMPTY = new Empty();

    private Sentinels() {
    }
}
