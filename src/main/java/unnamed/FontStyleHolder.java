/*
 * Bundles the inputs of text layout (layout direction, style, density and font resolver) with a
 * style resolved for that direction once, at construction. lastWidth and lastHeight start as NaN,
 * so nothing reads as a previously measured size until real values are stored.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FontStyleHolder {

    public final LayoutDirection target;

    public final TextFormat style;

    public final Density density;

    public final FontResolver fontResolver;

    public final TextFormat resolvedStyle;

    public static FontStyleHolder cached;

    public float lastWidth;

    public float lastHeight;

    public FontStyleHolder(LayoutDirection animationTarget, TextFormat style, Density density, FontResolver fontResolver) {
        this.target = animationTarget;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
        this.resolvedStyle = RectUtils.resolveStyle(style, animationTarget);
        float f2 = Float.NaN;
        this.lastWidth = f2;
        this.lastHeight = f2;
    }
}
