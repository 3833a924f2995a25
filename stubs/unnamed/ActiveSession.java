/*
 * Stand-in for a text input session that is running (androidx.compose.ui.text.input.TextInputSession
 * on a platform session), kept by its holder.
 */
package unnamed;

public final class ActiveSession {
    public final Object holder;
    public final Object session;

    public ActiveSession(Object holder, Object session) {
        this.holder = holder;
        this.session = session;
    }
}
