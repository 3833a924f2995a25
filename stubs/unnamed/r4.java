/*
 * Stand-in for R8-merged statics (obfuscated r4): DpSize packing, and the material3 AlertDialog
 * composable, which emits an "AlertDialog" node with its "dismiss" handler and composes its slots
 * inside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class r4 {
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
