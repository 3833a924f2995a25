/*
 * Stand-in for a text input session that is running (androidx.compose.ui.text.input.TextInputSession
 * on a platform session), kept by its holder: owner is the holder of the current session (the
 * TextInputService), cursorRect the platform session it runs on, which is told the focused rect
 * (update).
 */
package unnamed;

public final class ActiveSession {
    public final SessionOwner.Holder owner;
    public final SessionOwner.Session cursorRect;

    public ActiveSession(SessionOwner.Holder owner, SessionOwner.Session cursorRect) {
        this.owner = owner;
        this.cursorRect = cursorRect;
    }
}
