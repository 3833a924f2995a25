/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (also DrawTarget): the size of the
 * drawing area, packed as a Size, and its canvas.
 */
package unnamed;

public class DrawInfo {
    public DrawNode node = new DrawNode();
    public long size;

    public long getSize() {
        return size;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawNode canvas() {
        return node;
    }
}
