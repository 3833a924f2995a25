/*
 * Stand-in for a semantics property setter (SemanticsPropertyReceiver.set of one property) merged into
 * a class of its own. The stand-in tree keeps no semantics, so setting does nothing.
 */
package unnamed;

public final class ScopeCalls {
    public static void apply(ScopeHolder receiver, Object value) {
    }

    private ScopeCalls() {
    }
}
