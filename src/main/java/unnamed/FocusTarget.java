/*
 * Focus target interface with a readable and settable focused flag, plus enter and exit hooks that
 * do nothing by default.
 */
package unnamed;

public interface FocusTarget extends LocalConsumer {
    boolean isFocused();

    void setFocused(boolean focused);

    default void onEnter(FocusRequestAction focusRequestAction) {
    }

    default void onExit(FocusRequestAction focusRequestAction) {
    }
}
