/*
 * Stand-in for the library sentinel (Sentinels.EMPTY) that PropertyUpdateLambda loads and never uses.
 */
package unnamed;

public final class Empty {
}
