/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.Stroke: the stroke style of a drawn outline.
 */
package unnamed;

public final class dh1 {
    public final float width;

    public dh1(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }
}
