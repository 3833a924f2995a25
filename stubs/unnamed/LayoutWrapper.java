/*
 * Stand-in for the text layout helper of androidx.compose.ui.text.android (TextLayout /
 * LayoutHelper): line ends and horizontal positions read from the android text Layout.
 */
package unnamed;

import android.text.Layout;

public class LayoutWrapper {
    public final Layout layout;

    public LayoutWrapper(Layout layout) {
        this.layout = layout;
    }

    public int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /** The horizontal position of offset on its line (primary direction). */
    public float measureStart(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    /** The horizontal position of offset on its line (secondary direction). */
    public float measureEnd(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }
}
