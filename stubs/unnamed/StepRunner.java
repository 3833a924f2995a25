/*
 * Stand-in for foundation's OverscrollEffect fling part (applyToFling). Its runStep is a suspending
 * member of the implementing Kotlin class, which a Java interface cannot declare; it declares none.
 */
package unnamed;

public interface StepRunner {
}
