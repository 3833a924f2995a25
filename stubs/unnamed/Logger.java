/*
 * Stand-in for an R8-merged class of outlined throw helpers: a branch the code never expects to reach
 * (a when without a matching branch, an empty collection's max, a failed check or require) throws here.
 * Each member throws what the Kotlin or library code it was outlined from throws.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Logger {
    /** An empty collection where an element was required (NoSuchElementException). */
    public static void fail() {
        throw new NoSuchElementException();
    }

    /** A failed require (IllegalArgumentException). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(message + value): IllegalStateException. */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** An empty collection's first/min/max (NoSuchElementException). */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** error(message) or a failed check (IllegalStateException). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message + value): IllegalStateException. */
    public static void error(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A failed check (IllegalStateException). */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    /** An index out of range (IndexOutOfBoundsException). */
    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** error(message): IllegalStateException. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require (IllegalArgumentException). */
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** first { predicate } with no match (NoSuchElementException). */
    public static void reportNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * A call R8 proved unreachable (an interface with no implementation, a property never set) and
     * replaced by `throw null`: NullPointerException.
     */
    public static void reportUnexpected() {
        throw new NullPointerException();
    }

    /** Like reportUnexpected: the unhandled-key listener interface has no implementation here. */
    public static void dispatchToListener() {
        throw new NullPointerException();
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
