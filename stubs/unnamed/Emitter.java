/*
 * Stand-in for the target of DispatchingFunction kind 17 (an R8-merged library class whose origin the
 * code does not show): it takes each value the function is given.
 */
package unnamed;

public interface Emitter {
    void emit(Object value);
}
