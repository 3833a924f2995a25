/*
 * Stand-in for androidx.compose.ui.text.TextLinkStyles: the span styles of a link in its plain,
 * focused, hovered and pressed states.
 */
package unnamed;

public final class SpanInfo {
    public final SpanStyle style;
    public final SpanStyle focusedStyle;
    public final SpanStyle hoveredStyle;
    public final SpanStyle pressedStyle;

    public SpanInfo(SpanStyle style, SpanStyle focusedStyle, SpanStyle hoveredStyle, SpanStyle pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
