/*
 * Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under the names the code
 * reads: CONTEXT is the real LocalContext, which ComposeHostView provides.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AndroidLocals {
    public static final ProvidableCompositionLocal CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidLocals() {
    }
}
