/*
 * Stand-in for androidx.compose.material3.LocalRippleConfiguration: the composition local of the
 * ripple configuration (ColorOverride), null by default.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorOverrideKey {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.compositionLocalOf(null, () -> null);

    private ColorOverrideKey() {
    }
}
