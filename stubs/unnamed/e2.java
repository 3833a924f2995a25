/*
 * Stand-in for an R8-merged class of two halves: the SoftwareKeyboardControllerCompat implementation
 * (N() shows, m() hides the soft keyboard; the base does nothing) and the DrawTransform of a
 * CanvasDrawScope's draw context (e, the draw context it transforms). Nothing is drawn.
 */
package unnamed;

public class e2 {
    /** The draw context this transform belongs to (an ab). */
    public Object e;

    /** Which merged instance this is. */
    public final int kind;
    /** What the instance works on: the view (keyboard half) or the draw context (transform half). */
    public final Object target;

    public e2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.e = target;
    }

    /** Shows the soft keyboard. */
    public void N() {
    }

    /** Hides the soft keyboard. */
    public void m() {
    }
}
