/*
 * Stand-in for an R8-merged class of outlined throw helpers: a branch the code never expects to reach
 * (a when without a matching branch, an empty collection's max) throws here.
 */
package unnamed;

public final class Logger {
    /** An empty collection where an element was required (NoSuchElementException). */
    public static void fail() {
        throw new java.util.NoSuchElementException();
    }

    /** A when on an enum value with no matching branch (NoWhenBranchMatchedException). */
    public static void unsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A when on a value with no matching branch (NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private Logger() {
    }
}
