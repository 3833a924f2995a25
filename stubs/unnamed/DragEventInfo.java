/*
 * Stand-in for androidx.compose.ui.draganddrop.DragAndDropEvent: wraps the platform DragEvent.
 */
package unnamed;

import android.view.DragEvent;

public class DragEventInfo {
    public final DragEvent dragEvent;

    public DragEventInfo(DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }

    public DragEvent getDragEvent() {
        return dragEvent;
    }
}
