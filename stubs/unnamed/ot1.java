/*
 * Stand-in for R8-merged statics (obfuscated ot1): the colours the code reads (Color.Black, White, Gray,
 * LightGray, DarkGray, packed), Modifier.border (nothing is drawn: the modifier is returned), the Canvas
 * composable (a "Canvas" node keeping onDraw as its "draw" handler), IntOffset packing and
 * CornerRadius.shrink.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ot1 {
    /** Color.Black. */
    public static long B() {
        return 0xFF000000L << 32;
    }

    /** Color.DarkGray. */
    public static long C() {
        return 0xFF444444L << 32;
    }

    /** Color.LightGray. */
    public static long E() {
        return 0xFFCCCCCCL << 32;
    }

    /** Color.Gray. */
    public static long G() {
        return 0xFF888888L << 32;
    }

    /** Color.White. */
    public static long H() {
        return 0xFFFFFFFFL << 32;
    }

    /** modifier.border(width, color, shape). */
    public static Modifier o(Modifier modifier, float width, long color, Object shape) {
        return modifier;
    }

    /** Canvas(modifier, onDraw). */
    public static void c(int changed, Composer composer, Function1 onDraw, Modifier modifier) {
        NodeEmitter.emit(composer, "Canvas", null, kr.E(composer, modifier), new Object[] {"draw", onDraw}, null);
    }

    /** Icons.Filled.AddPhotoAlternate. */
    public static ImageVector z() {
        return MaterialIcons.addPhotoAlternate();
    }

    /** IntOffset(x, y), packed: x in the high 32 bits, y in the low. */
    public static long i(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** cornerRadius.shrink(value): both radii less value, not below 0 (two packed floats). */
    public static long O(float value, long cornerRadius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private ot1() {
    }
}
