/*
 * Stand-in for the text layout helper of androidx.compose.ui.text.android (TextLayout /
 * LayoutHelper): the line of an offset, line ends and horizontal positions read from the android text
 * Layout.
 */
package unnamed;

import android.text.Layout;

public class LayoutWrapper {
    public final Layout layout;

    public LayoutWrapper(Layout layout) {
        this.layout = layout;
    }

    /**
     * The line of offset (ui-text-android's Layout.getLineForOffset(offset, upstream)): an offset on a
     * line break belongs to the line before it when upstream, else to the line after it.
     */
    public static int findLine(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart != offset && lineEnd != offset) {
            return line;
        }
        if (upstream) {
            return lineStart == offset ? line - 1 : line;
        }
        return lineStart == offset ? line : line + 1;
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
