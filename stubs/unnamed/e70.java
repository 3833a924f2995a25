/*
 * Stand-in for androidx.compose.material3.IconKt (obfuscated e70): Icon emits an "Icon" node whose text
 * is its content description.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e70 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void a(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        NodeEmitter.emit(composer, "Icon", contentDescription, kr.E(composer, modifier), null, null);
    }

    private e70() {
    }
}
