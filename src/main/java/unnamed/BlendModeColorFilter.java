/*
 * Holds a color and a blend mode together with a platform ColorFilter made from them when the
 * object is constructed. Equality and hashing use only the color and blend mode, never the built
 * filter object, so two instances with the same pair compare equal.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter
{
    public final long color;
    public final ColorFilter colorFilter;
    public final int blendMode;
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendModeColorFilter)) {
            return false;
        }
        final BlendModeColorFilter that = (BlendModeColorFilter)other;
        // Colors are compared through Color2.valuesEqual rather than a raw field check.
        if (!Color2.valuesEqual(this.color, that.color)) {
            return false;
        }
        return this.blendMode == that.blendMode;
    }
    
    @Override
    public final int hashCode() {
        final int unused = Color2.Unspecified;
        // Same pair as equals: the color's long hash times 31, plus the blend mode.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        ColorStringWriter.appendLabel(this.color, sb, ", blendMode=");
        return sb.append((Object)jn1.X(this.blendMode)).append(')').toString();
    }

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter filter;

        // API 29 and up builds the filter through f3 with kr.V; older versions use
        // PorterDuffColorFilter with kr.Y's mapping of the blend mode.
        if (Build.VERSION.SDK_INT >= 29) {
            f3.h();
            filter = f3.d(ColorConverter.V(color), kr.V(blendMode));
        } else {
            filter = new PorterDuffColorFilter(ColorConverter.V(color), kr.Y(blendMode));
        }

        this.colorFilter = filter;
        this.color = color;
        this.blendMode = blendMode;
    }
}
