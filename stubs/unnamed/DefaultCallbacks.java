/*
 * Stand-in for the text input service's initial callbacks (onEditCommand and onImeActionPerformed
 * before a session starts): they ignore what they get.
 */
package unnamed;

public final class DefaultCallbacks {
    public static final Callback NO_OP_ACTION = new NoOp();
    public static final Callback NO_OP_KEYBOARD = new NoOp();

    private static final class NoOp implements Callback {
        @Override
        public void reset() {
        }

        @Override
        public void deliver(int index, Object value) {
        }
    }

    private DefaultCallbacks() {
    }
}
