/*
 * Stand-in for androidx.compose.ui.text.style.TextMotion: glyph linearity and subpixel positioning.
 */
package unnamed;

public final class BoolSpanSpec {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public BoolSpanSpec(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoolSpanSpec)) {
            return false;
        }
        BoolSpanSpec that = (BoolSpanSpec) other;
        return that.linearity == linearity && that.subpixelTextPositioning == subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(linearity) * 31 + Boolean.hashCode(subpixelTextPositioning);
    }

    @Override
    public String toString() {
        // Prints both fields, where Compose prints TextMotion.Static, TextMotion.Animated or
        // Invalid.
        return "TextMotion(linearity=" + linearity + ", subpixelTextPositioning=" + subpixelTextPositioning + ')';
    }
}
