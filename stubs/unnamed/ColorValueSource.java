/*
 * Stand-in for androidx.compose.ui.text.EmojiSupportMatch, the int value class saved with a
 * PlatformParagraphStyle.
 */
package unnamed;

public final class ColorValueSource {
    public final int value;

    public ColorValueSource(int value) {
        this.value = value;
    }
}
