/*
 * Stand-in for the constants of androidx.compose.ui.graphics.Float16 used to widen half floats.
 */
package unnamed;

public final class FloatConstants {
    /** Float.fromBits(0x3f000000), subtracted when a subnormal half float is widened. */
    public static final float denormalOffset = Float.intBitsToFloat(0x3f000000);

    private FloatConstants() {
    }
}
