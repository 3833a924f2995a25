/*
 * Stands in for the unnamed library listener interface that NoOpListener implements (the decompiled file
 * calls it Callback, a name the first commit also gives to another interface, with reset and deliver):
 * one event without arguments.
 */
package unnamed;

public interface EventListener {
    void onEvent();
}
