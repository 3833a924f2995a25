/*
 * Stand-in for androidx.compose.ui.geometry.Size's accessors in their optimised spelling: a size packed
 * in a long (width in the high 32 bits, height in the low 32 bits, as float bits).
 */
package unnamed;

public final class cd1 {
    /** Size.getHeight. */
    public static float b(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
    }

    /** Size.getWidth. */
    public static float d(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    private cd1() {
    }
}
