/*
 * Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (a ContentDrawScope): a() draws the content
 * (nothing here), b is the CanvasDrawScope it draws with. It is a DrawScope (aw).
 */
package unnamed;

public class vc0 implements aw {
    public final ki b = new ki();

    /** drawContent(): nothing is drawn. */
    public void a() {
    }
}
