/*
 * Stand-in for the platform part of a text span style (androidx.compose.ui.text.PlatformSpanStyle,
 * named PlatformTextStyle by the code): no attributes on Android.
 */
package unnamed;

public final class PlatformTextStyle {
    public static final PlatformTextStyle Default = new PlatformTextStyle();

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformTextStyle;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlatformSpanStyle()";
    }
}
