/*
 * Stands in for the end of a text input session (compose-ui's platform text input session owner):
 * once no listener is left, the current session is dropped and the platform input stopped.
 */
package unnamed;

public final class CoroutineUtils {
    public static void detach(SessionOwner owner) {
        if (owner.listeners.isEmpty()) {
            owner.holder.current.set(null);
            owner.holder.session.stop();
        }
    }

    private CoroutineUtils() {
    }
}
