/*
 * Stand-in for the handler an EventCallback passes each event of a collected flow to.
 */
package unnamed;

public interface EventHandler {
    void onEvent(Object event);
}
