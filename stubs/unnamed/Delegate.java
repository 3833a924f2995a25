/*
 * Stand-in for the predicate DispatchingFunction kind 14 reads from its holder (an R8-merged library
 * class whose origin the code does not show; DelegateHolder keeps it as a Function2): it accepts or
 * refuses a value.
 */
package unnamed;

public interface Delegate {
    boolean check(Object value);
}
