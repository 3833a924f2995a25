/*
 * Stand-in for R8-merged statics (obfuscated r4): androidx.compose.ui.graphics.ColorKt's Color(...)
 * factories (computed by the real compose-ui-graphics), DpSize packing, and the material3
 * AlertDialog composable, which emits an "AlertDialog" node with its "dismiss" handler and composes
 * its slots inside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class r4 {
    /** Color(0xAARRGGBB as a long). */
    public static long e(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(0xAARRGGBB as an int). */
    public static long d(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace). */
    public static long c(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return ColorKt.Color(red, green, blue, alpha, colorSpace);
    }

    /** DpSize(width, height), packed as two float bit patterns. */
    public static long i(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties, ...).
     */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, Composer composer, int changed,
            int changed1) {
        NodeEmitter.emit(composer, "AlertDialog", null, kr.E(composer, modifier),
                new Object[] {"dismiss", onDismissRequest}, (c, flags) -> {
                    Composer inner = (Composer) c;
                    for (Function2 slot : new Function2[] {title, text, confirmButton, dismissButton}) {
                        if (slot != null) {
                            slot.invoke(inner, 0);
                        }
                    }
                    return Unit.INSTANCE;
                });
    }

    private r4() {
    }
}
