/*
 * Stand-in for androidx.compose.ui.text.PlatformParagraphStyle as the paragraph style keeps it: whether
 * font padding is included.
 */
package unnamed;

public final class BooleanSpec {
    public final boolean includeFontPadding;

    public BooleanSpec(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    public boolean getIncludeFontPadding() {
        return includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        // Compares font padding only, while Compose's equals also compares the emoji support
        // match.
        return other instanceof BooleanSpec && ((BooleanSpec) other).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(includeFontPadding);
    }

    @Override
    public String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + includeFontPadding + ')';
    }
}
