/*
 * Stand-in for an R8-merged pointer-input gesture handler lambda (drag / tap callbacks) given to
 * GestureDetectors.awaitGestures. No pointer event arrives in the stand-in, so it is never called back.
 */
package unnamed;

public class DragHandler {
    public final Object scope;
    public final Object config;
    public final Object state;
    public final int id;

    public DragHandler(Object scope, Object config, Object state, int id) {
        this.scope = scope;
        this.config = config;
        this.state = state;
        this.id = id;
    }
}
