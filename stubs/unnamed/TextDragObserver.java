/*
 * Stand-in for androidx.compose.foundation.text.TextDragObserver (hj1): the callbacks of a drag on
 * text or a selection handle, positions packed as Offsets.
 */
package unnamed;

public interface TextDragObserver {
    default void onDown(long point) {
    }

    default void onUp() {
    }

    void onStart(long startPoint);

    void onDrag(long delta);

    default void onStop() {
    }

    default void onCancel() {
    }
}
