/*
 * Stand-in for material3's SurfaceKt (Surface): emits a "Surface" node and composes its content in it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SurfaceComposables {
    /** Surface(modifier, style, content, composer, changed). */
    public static void surface(Modifier modifier, ContentStyle style, Function2 content, Composer composer, int changed) {
        NodeEmitter.emit(composer, "Surface", null, modifier != null ? modifier : Modifier.Companion, null, content);
    }

    private SurfaceComposables() {
    }
}
