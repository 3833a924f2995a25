/*
 * Stand-in for the R8-merged class holding compose-ui text's Falsey: the emoji font's loaded state once
 * loading has failed, a fixed false (InitCallbackRunner sets it when emoji support fails to load).
 */
package unnamed;

public final class Utils {
    public static final ReadyState FAILED = new ReadyState(false);

    private Utils() {
    }
}
