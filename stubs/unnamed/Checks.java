/*
 * Stands in for the throw helper the decompiled frame loops call (kotlinx/Compose check failures,
 * merged by R8): failOnElement is the failure when the coroutine context holds the element a frame
 * loop cannot wait under (ContextKeys.KEY, which no context holds in the stand-in).
 */
package unnamed;

public final class Checks {
    public static void failOnElement() {
        throw new IllegalStateException("Frame wait is not allowed in this context");
    }

    private Checks() {
    }
}
