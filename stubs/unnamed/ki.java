/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: its draw context (e) and size
 * (f(), a packed Size). Nothing is drawn.
 */
package unnamed;

public class ki {
    public final ab e = new ab();

    /** The draw size, a packed Size. */
    public long f() {
        return e.t();
    }
}
