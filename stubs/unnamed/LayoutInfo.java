/*
 * Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy: a text field's text layout
 * result with the coordinates of the field and of its inner text. Nothing is laid out, so the
 * coordinates stay null.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class LayoutInfo {
    public final TextLayoutResult layoutResult;
    public LayoutCoordinates coordinates;
    public LayoutCoordinates innerCoordinates;

    public LayoutInfo(TextLayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
