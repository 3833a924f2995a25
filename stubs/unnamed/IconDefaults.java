/*
 * Stand-in for androidx.compose.ui.graphics.vector.VectorKt's defaults: the default fill type
 * (PathFillType.NonZero, 0) and default alpha.
 */
package unnamed;

public final class IconDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int defaultAlpha = 0;

    private IconDefaults() {
    }
}
