/*
 * Stand-in for androidx.compose.animation.core.VectorConvertersKt's Dp.VectorConverter (kept, not
 * used: animations reach their target at once).
 */
package unnamed;

public final class DpConverters {
    public static final Object DP = new Object();

    private DpConverters() {
    }
}
