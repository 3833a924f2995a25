/*
 * Stand-in for a constant read before a pointerInput element is built (its type is unclear; the value
 * is not used).
 */
package unnamed;

public final class PointerConfig {
    public static final PointerConfig DEFAULT = new PointerConfig();
}
