/*
 * Stand-in for androidx.compose.ui.unit.Velocity's helpers: a velocity packed in a long (x in the high
 * 32 bits, y in the low 32 bits, as float bits). copy(v, x, y, mask) keeps the parts not in mask (1 x,
 * 2 y) and takes x or y for those in it... as Velocity.copy$default does: a set mask bit keeps v's part.
 */
package unnamed;

public final class PackedVelocity {
    /** Velocity.copy$default: mask bit 1 keeps v's x, bit 2 keeps v's y; the others come from x, y. */
    public static long copy(long velocity, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (velocity >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL)) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    private PackedVelocity() {
    }
}
