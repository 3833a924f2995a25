/*
 * Stand-in for the Runnable that AndroidComposeView posts to its handler to run an action (Function0).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RunnableCallback implements Runnable {
    public final Function0 action;
    public final int id;

    public RunnableCallback(Function0 action, int id) {
        this.action = action;
        this.id = id;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
