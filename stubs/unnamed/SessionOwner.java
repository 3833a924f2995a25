/*
 * Stand-in for the owner of text input sessions (TextInputService): holder keeps the platform session
 * and the current one, listeners the session listeners. No input method is started.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class SessionOwner {
    public final Holder holder = new Holder();
    public final ArrayList<Object> listeners = new ArrayList<>();

    public static class Holder {
        public Session session = new Session();
        public final AtomicReference<Object> current = new AtomicReference<>();
    }

    /** The platform text input service. */
    public static class Session {
        public void start() {
        }

        public void stop() {
        }

        /** notifyFocusedRect: no input method is connected, so there is nobody to tell. */
        public void update(androidx.compose.ui.geometry.Rect rect) {
        }
    }
}
