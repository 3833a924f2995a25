/*
 * Stand-in for R8-outlined Kotlin when-expression failures: a when over an enum reached no branch, so
 * kotlin.NoWhenBranchMatchedException is thrown.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noTypeBranch() {
        throw new NoWhenBranchMatchedException();
    }

    private Failures() {
    }
}
