/*
 * Stand-in for R8-merged UI helpers of the gallery: the Dialog composable (a "Dialog" node with the
 * dismiss handler, its content composed inside), foundation's Image of a bitmap (an "Image" node
 * showing its content description), Modifier.border (nothing is drawn, so the modifier) and the text
 * colours the screens read (packed Colors).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MemberEmitter {
    /** Dialog(onDismissRequest, properties, content). */
    public static void dialog(Function0 onDismissRequest, DialogSettings properties, Function2 content, Composer composer,
            int changed) {
        NodeEmitter.emit(composer, "Dialog", null, Modifier.Companion, new Object[] {"dismiss", onDismissRequest},
                content);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale). */
    public static void image(BitmapImage bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed) {
        NodeEmitter.emit(composer, "Image", contentDescription, modifier != null ? modifier : Modifier.Companion, null,
                null);
    }

    /** modifier.border(width, color, shape). */
    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier;
    }

    /** Primary text colour (near white). */
    public static long textPrimary() {
        return ColorConverter.fromLong(0xFFEDEDEDL);
    }

    /** Secondary text colour (grey). */
    public static long textSecondary() {
        return ColorConverter.fromLong(0xFF9E9E9EL);
    }

    /** Text colour on the accent fill (black). */
    public static long textOnAccent() {
        return ColorConverter.fromLong(0xFF000000L);
    }

    private MemberEmitter() {
    }
}
