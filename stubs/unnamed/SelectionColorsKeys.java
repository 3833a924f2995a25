/*
 * Stand-in for foundation's TextSelectionColorsKt: LocalTextSelectionColors, whose default is the
 * default selection colours (handle 0xFF4286F4, background the same at 40% alpha).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SelectionColorsKeys {
    public static final SelectionColors DEFAULT = new SelectionColors(0xFF4286F4L << 32, 0x664286F4L << 32);
    public static final ProvidableCompositionLocal<SelectionColors> LOCAL_SELECTION_COLORS =
            CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(),
                    () -> DEFAULT);

    private SelectionColorsKeys() {
    }
}
