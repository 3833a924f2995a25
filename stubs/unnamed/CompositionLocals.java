/*
 * Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: the composition locals the platform
 * provides. The stand-in host provides none, so each has the default value the code can read: density
 * 1, left-to-right layout, a focused window.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;

public final class CompositionLocals {
    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalKt.staticCompositionLocalOf(
            () -> new Density() {
                @Override
                public float getDensity() {
                    return 1.0F;
                }

                @Override
                public float getFontScale() {
                    return 1.0F;
                }
            });
    public static final ProvidableCompositionLocal localDensity = LocalDensity;
    /** LocalLayoutDirection. */
    public static final ProvidableCompositionLocal LocalViewConfig = CompositionLocalKt.staticCompositionLocalOf(
            () -> LayoutDirection.Ltr);
    /** LocalWindowInfo: the window is focused. */
    public static final ProvidableCompositionLocal localWindowInfo = CompositionLocalKt.staticCompositionLocalOf(
            () -> {
                BooleanStateHolder windowInfo = new BooleanStateHolder();
                windowInfo.state.setValue(Boolean.TRUE);
                return windowInfo;
            });

    private CompositionLocals() {
    }
}
