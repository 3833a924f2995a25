/*
 * Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (likely): g, h, n and q set float
 * properties of the layer. Nothing is drawn; the last values are kept.
 */
package unnamed;

public class y41 {
    public float g;
    public float h;
    public float n;
    public float q;

    public void g(float value) {
        g = value;
    }

    public void h(float value) {
        h = value;
    }

    public void n(float value) {
        n = value;
    }

    public void q(float value) {
        q = value;
    }
}
