/*
 * Stand-in for the unnamed supplier whose value PropertyUpdateLambda 1 adds (as a Float) to a list.
 */
package unnamed;

public interface FloatSupplier {
    Object get();
}
